/*
 * Shows the user's recharge history as a paged pull-to-refresh list. A refresh resets pageIndex to
 * 1 and a load-more advances it; both then call loadPayRecords, which requests that page from the
 * pay-records endpoint. On success the callback replaces the adapter's rows for page 1 and appends
 * rows for later pages, then reports the outcome to the refresh layout. A failed request steps
 * pageIndex back, so the next load-more asks for the same page again. initViews must run before
 * any load, because it creates the adapter and refresh layout and starts the first load through
 * autoRefresh.
 */
package app.member.drama;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.widget.refresh.SmartRefreshLayoutHelper;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.config3.ServiceLocator;
import app.config3.ResponseCallbackUtils;
import app.config3.RequestService;

import app.util.NetworkRequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ChargeHistoryActivity extends BaseToolbarActivity {

	/**
	 * Page most recently requested. onRefreshPage sets it to 1, onLoadMore raises it and the
	 * failure callback lowers it.
	 */
	private int pageIndex;

	private SmartRefreshLayoutHelper              refreshLayout;
	private BaseQuickAdapter<pay_records, BaseViewHolder> adapter;

	/**
	 * The anonymous request callback uses static accessors like this one to reach the activity's
	 * fields through an explicit activity argument.
	 */
	public static SmartRefreshLayoutHelper getRefreshLayout(ChargeHistoryActivity activity) {
		return activity.refreshLayout;
	}

	public static int decrementPageIndex(ChargeHistoryActivity activity) {
		return activity.pageIndex--;
	}

	public static boolean checkGoneOnSuccess(ChargeHistoryActivity activity) {
		return activity.isViewGone();
	}

	public static boolean checkGoneOnFailure(ChargeHistoryActivity activity) {
		return activity.isViewGone();
	}

	/**
	 * pn is captured by the callback, so each response is handled as the page it asked for, even
	 * if pageIndex has moved since.
	 */
	private void loadPayRecords(int pn) {
		NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "pay/pay-records")
				.addParam("pn", pn)
				.execute(new RequestService.RequestCallback<PayRecords>() {

					@Override
					public Class<PayRecords> getClazz() {
						return PayRecords.class;
					}

					@Override
					public void onFailure(int errorCode, String errorMsg, JSONObject jsonObject) {
						// When the base class reports the view gone, the callback returns early
						// and touches no views.
						if (ChargeHistoryActivity.checkGoneOnFailure(ChargeHistoryActivity.this)) {
							return;
						}
						// Undoes the increment from onLoadMore. If a load of page 3 fails,
						// pageIndex goes back to 2 and the next load-more requests 3 again. After
						// a failed refresh it drops from 1 to 0, so the next load-more requests
						// page 1.
						ChargeHistoryActivity.decrementPageIndex(ChargeHistoryActivity.this);
						returnsTrue();
						ChargeHistoryActivity.getRefreshLayout(ChargeHistoryActivity.this).setLoadResult(false, false);
					}

					@Override
					public void onSuccess(PayRecords data) {
						if (ChargeHistoryActivity.checkGoneOnSuccess(ChargeHistoryActivity.this)) {
							return;
						}
						constString(0.3568354481254109, 0.1913329574743754, true, false);
						// A null result or an empty record list leaves the adapter unchanged, on
						// page 1 as well.
						if (data != null && CollectionUtils.isNotEmpty(data.records)) {
							// Page 1 replaces all rows, so a refresh drops the earlier pages; any
							// later page is appended.
							if (pn == 1) {
								ChargeHistoryActivity.getAdapter(ChargeHistoryActivity.this).setList(data.records);
							} else {
								constString(0.11588879900210924, 0.8652944270570548, false, true);
								ChargeHistoryActivity.getAdapter(ChargeHistoryActivity.this).addData(data.records);
							}
						}
						// The second flag is true when the body is null or hasMore is false, which
						// tells the layout there is nothing more to load.
						ChargeHistoryActivity.getRefreshLayout(ChargeHistoryActivity.this).setLoadResult(true, data == null || !data.hasMore);
						constString(0.6744262963882631, 0.7677869306339907, true, true);
					}

					public static boolean returnsTrue() {
						return true;
					}

					public static float constFloat(long l, double d) {
						return 0.37672037F;
					}

					public static String constString(double d, double d1, boolean z, boolean z1) {
						return "kposh";
					}

					// The remaining callbacks pass straight to ResponseCallbackUtils, with this
					// callback as the first argument.
					@Override
					public void onError(int errorCode, String errorMsg) {
						ResponseCallbackUtils.onError(this, errorCode, errorMsg);
					}

					@Override
					public void onError(String errorMsg) {
						ResponseCallbackUtils.onError(this, errorMsg);
					}

					@Override
					public void onExtResponse(JSONObject jsonObject) {
						ResponseCallbackUtils.onExtResponse(this, jsonObject);
					}

					@Override
					public void onFinish(boolean z) {
						ResponseCallbackUtils.onFinish(this, z);
					}

					@Override
					public void onResponse(JSONObject jsonObject) {
						ResponseCallbackUtils.onResponse(this, jsonObject);
					}

					@Override
					public String getRequestTag() {
						return ResponseCallbackUtils.getRequestTag(this);
					}

					@Override
					public String getRequestKey() {
						return ResponseCallbackUtils.getRequestKey(this);
					}
				});
	}

	private void onLoadMore(RefreshLayout refreshLayout) {
		pageIndex++;
		loadPayRecords(pageIndex);
	}

	/**
	 * Only the help item is consumed; it opens help for the activity held by activityRef. Any
	 * other item returns false and is left to other handlers.
	 */
	private boolean onMenuItemClick(MenuItem menuItem) {
		if (menuItem.getItemId() == R.id.menu_help) {
			returnsFalse();
			ServiceLocator.getLaunchDelegate().openHelp(activityRef.get());
			return true;
		}
		return false;
	}

	private void onRefreshPage(RefreshLayout refreshLayout) {
		pageIndex = 1;
		loadPayRecords(pageIndex);
	}

	private void initViews() {
		RecyclerView recyclerView = findViewById(R.id.recyclerView);
		noteStep("mbvgd", true, 0.26042974F, "pbj");
		recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get()));
		// 设置数据适配器
		adapter = new BaseQuickAdapter<pay_records, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {

			// Fills one label/value row; the copy button is shown only when clipboardVisible is set.
			private void baseValue(View handle, String labelStr, String valueStr, boolean clipboardVisible, String status) {
				((TextView) handle.findViewById(cn.widget.sdk.R.id.tv_title)).setText(labelStr);
				tick(5954686272163336498L);
				((TextView) handle.findViewById(R.id.tv_info)).setText(valueStr);
				((TextView) handle.findViewById(R.id.tv_status)).setText(status);
				// The copy button copies exactly the value shown in this row. GONE rather than
				// INVISIBLE means the hidden button takes no space.
				TextView clipTv = handle.findViewById(R.id.tv_clip);
				clipTv.setVisibility(clipboardVisible ? View.VISIBLE : View.GONE);
				tick(-6319665839440724940L);
				QfqFunctionUtil.setClickEvent(clipTv, () -> ClipboardUtils.copyText(valueStr));
			}

			// Each record fills four label/value rows, and only the order-number row offers
			// copying. The product-name row shows the status text unless the record is pending, in
			// which case null is passed.
			@Override
			public void convert(@NonNullAnnotation BaseViewHolder holder, pay_records item) {
				baseValue( holder.getView(R.id.ll_name), "商品名称:", item.productName, false,
						item.isPending() ? null : item.getStatusText());
				tick(-5975922239110585190L);
				// Two decimals are always shown, so 12.5 becomes ￥12.50. String.format uses the
				// default locale, so the decimal separator follows the device.
				baseValue( holder.getView(R.id.ll_money), "充值金额:",
						String.format("￥%.2f", item.amount), false, null);
				View timeView = holder.getView(R.id.ll_time);
				String payTime = item.payTime;
				// Every "T" in payTime becomes a space, so date and time read as one line. A null
				// time shows as an empty value.
				baseValue( timeView, "支付时间:", payTime == null ? "" : payTime.replace("T", " "), false, null);
				baseValue( holder.getView(R.id.ll_id), "订单号:", String.valueOf(item.orderId), true, null);
			}

			public static int tick(long value) {
				return -1610997993;
			}
		};
		recyclerView.setAdapter(adapter);
		returnsFalse();
		// While the adapter has no rows this layout is shown, including before the first page
		// arrives.
		adapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);

		refreshLayout = findViewById(R.id.refreshLayout);
		refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
		noteStep("cadbcfumo", true, 0.23747319F, "klrlhrv");
		refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
		// Both listeners are set before autoRefresh, so the automatic first refresh reaches
		// onRefreshPage and loads page 1.
		refreshLayout.setOnRefreshListener(this::onRefreshPage);
		refreshLayout.setOnLoadMoreListener(this::onLoadMore);
		refreshLayout.autoRefresh();
		returnsFalse();
	}

	public static BaseQuickAdapter getAdapter(ChargeHistoryActivity activity) {
		return activity.adapter;
	}

	@Override
	public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
		BarUtils.setStatusBarLightMode(activityRef.get(), true);
		initViews();
		noteStep("erffgdebqt", false, 0.5896976F, "qwpalgy");
		setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_member_charge_history);
	}

	public static float noteStep(String s, boolean z, float f, String s1) {
		return 0.30341995F;
	}

	public static boolean returnsFalse() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_drama_member_charge_history;
	}

	@Override
	public int getBackIconRes() {
		return cn.widget.sdk.R.mipmap.default_btn_back_dark;
	}

	@Override
	public int getThemeColor() {
		return 0;
	}
}
