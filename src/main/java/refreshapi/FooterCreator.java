package refreshapi;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * A refresh footer as the refresh listeners and factories see it: the refresh kernel's footer.
 */
public interface FooterCreator extends RefreshFooter {
}
