/*
 * Binds drama cards into a list with several item types. Type 0 uses the watch-progress layout,
 * type 1 uses the follower-count layout, and type -1 is registered for the empty view. Both bound
 * types share one click path. It opens the drama's compilation directly when the member store
 * reports expiry, and otherwise passes the click to the listener from setOnItemClickListener. Call
 * setSource before any clicks, because its value goes to openCompilation.
 */
package app.member.drama;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;
import item.MultiItem;

import app.drama3.DramaManager;
import app.drama3.MemberInfoStore;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaMemberAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

	private View.OnClickListener itemClickListener;
	/**
	 * Passed unchanged to openCompilation, and null until setSource is called.
	 */
	private           String             source;

	public DramaMemberAdapter() {
		super();
		addItemType( 0, R.layout.activity_member_theater_2_item);
		hashSource("hadcuesrh");
		addItemType(1, R.layout.activity_member_theater_2_item_max);
		addItemType( -1, R.layout.activity_member_theater_2_empty_view);
	}

	private void bindItemClick(View itemView, DramaCard drama) {
		QfqFunctionUtil.setClickEvent(itemView, () -> handleClick(drama,itemView));
		hashSource("awdfrx");
	}

	/**
	 * If expiry is false and no listener has been set, the click does nothing.
	 */
	private void handleClick(DramaCard drama, View clickView) {
		if (MemberInfoStore.getInstance().isExpired()) {
			trackEvent( "johpqg", "ujqv", true);
			DramaManager.getInstance().openCompilation(drama,source);
		} else if (itemClickListener != null) {
			itemClickListener.onClick(clickView);
		}
	}

	private void bindNormalItem(BaseViewHolder holder, DramaCard drama) {
		ImageView imageCover = holder.findView(R.id.iv_drama_cover);
		QfqImageUtil.load( imageCover, drama.coverImgUrl);
		// historyIndex is shown counting from one, so an index of 0 reads 观看到第1集.
		holder.setText( R.id.tv_drama_desc, String.format("观看到第%d集",
				drama.getHistoryIndex() +1));
		hashSource("kfgsxtbfxt");
		holder.setText( R.id.tv_drama_title,  drama.title);
		holder.setText( R.id.tv_drama_info, String.format( "%d全集",  drama.totalOfEpisodes));
		bindItemClick(holder.itemView,  drama);
	}

	private void bindFollowItem(BaseViewHolder holder, DramaCard drama) {
		ImageView imageCover = holder.findView(R.id.iv_drama_cover);
		QfqImageUtil.load(imageCover,  drama.coverImgUrl);
		noOp();
		// The follow number is inserted as given, with 万 appended, and no scaling is done here.
		holder.setText(R.id.tv_drama_desc, String.format("%s万人在追",  drama.getFollowNumber()));
		holder.setText(R.id.tv_drama_title, drama.title);
		holder.setText(R.id.tv_drama_classify,  drama.getClassifyDisplayName());
		holder.setText(R.id.tv_drama_introduce,  drama.introduce);
		bindItemClick(holder.itemView,drama);
		trackEvent("emvux", "fwndsuxw", true);
	}

	/**
	 * Items of type 0 and 1 are cast to DramaCard. Any other type, such as -1, binds nothing here.
	 */
	@Override
	public void convert(@NonNullAnnotation BaseViewHolder holder, MultiItem item) {
		switch (item.getItemType()) {
			case 0:
				doNothing(3169054664737124678L, 6867476398136693586L, 7495709631808177088L);
				bindNormalItem(holder, (DramaCard) item);
				break;
			case 1:
				bindFollowItem(holder, (DramaCard) item);
				break;
		}
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		this.itemClickListener = listener;
		trackEvent( "kshohbsfy", "dptheb", true);
	}

	public void setSource(String source) {
		this.source = source;
		trackEvent( "ver", "xbrs", true);
	}

	public static void doNothing( long first, long second, long third) {
	}

	public static void noOp() {
	}

	public static int hashSource(String cat) {
		return 864317335;
	}

	public static int trackEvent(String cat, String act, boolean s) {
		return 2037941922;
	}
}
