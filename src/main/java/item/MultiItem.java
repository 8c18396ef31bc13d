package item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 列表条目：按 getItemType() 区分多种布局（BaseMultiItemQuickAdapter 使用）。
 */
public interface MultiItem extends MultiItemEntity {
}
