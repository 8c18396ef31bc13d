package refreshapi;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * A refresh header as the refresh listeners and factories see it: the refresh kernel's header.
 */
public interface HeaderCreator extends RefreshHeader {
}
