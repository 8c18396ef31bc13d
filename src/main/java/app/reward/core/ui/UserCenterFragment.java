/*
 * Provides an abstract user-center screen made of a menu list, a feed ad slot, an interstitial
 * dialog ad and up to two server-provided task rows. Creating the view inflates the subclass
 * layout, reads ad gap times and ad codes from saved state or arguments, builds the list adapter,
 * lets the subclass set up its ad views, then shows ads and requests the task rows. Two boolean
 * flags throttle how often ads appear, and a shared Handler turns them back on after the
 * configured delay. Menu taps go first to a filter from WalletRepository, then to a switch on the
 * item key, and unknown keys go to onUnknownAction.
 */
package app.reward.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.reward.core.AppResources;
import sdk.common.core.network.RequestBuilder;
import app.sdk.core.settings.AboutActivity;
import app.sdk.core.settings.PermissionActivity;
import client.ads.loader.facade.AdFacade;
import obravio.iagfjp9.jaib3.model.ActionEntry;
import com.zalvalia.core.adapter.holder.InfoViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.device4.AdConfigReader;
import app.device4.WebPageLauncher;

import resolver.StringResolver;

import app.checkin.WalletRepository;
import app.checkin.MenuItem2;
import app.checkin.ApiUrls;

import ads.bridge.DialogAd;

import ad.AdUtils;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the content layout, the ad views and any cached menu items, and may override
 * the item layout and the bind and unknown-action hooks.
 */
public abstract class UserCenterFragment extends QfqBaseFragment
{
	public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
	public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
	public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
	public static final String FEED_AD_CODE_KEY = "feedAdCode";

	/**
	 * Milliseconds between feed ad loads; values taken from arguments are never below 60000.
	 */
	private int feedAdGapTime;
	/**
	 * Milliseconds between dialog ads, or -1 when dialog ads are turned off.
	 */
	private int dialogAdGapTime;
	private String interactionAdCode;
	private String feedAdCode;
	/**
	 * Cleared after each feed load and set again by a delayed runnable on the handler.
	 */
	private boolean feedAdAllowed;
	/**
	 * Cleared before each dialog ad request and set again only after the ad is dismissed or fails
	 * and the gap has passed.
	 */
	private boolean dialogAdAllowed;
	private RecyclerView.Adapter<InfoViewHolder> adapter;
	private View rootView;
	private long lastClickTime;
	private long clickCount;
	private List<MenuItem2> items;
	private Handler handler;

	public UserCenterFragment()
	{
		lastClickTime = 0;
		clickCount = 0;
		items = new ArrayList<>();
		feedAdGapTime = 0;
		dialogAdGapTime = 0;
		feedAdAllowed = true;
		dialogAdAllowed = true;
		// The no-argument Handler binds to the looper of the thread that constructs the fragment,
		// so every delayed flag reset runs on that thread.
		handler = new Handler();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		if (handler != null)
		{
			// Pending re-enable runnables are dropped here, so the ad flags are re-enabled
			// directly for a recreated view; a dialog ad with no gap time stays off.
			handler.removeCallbacksAndMessages(null);
			feedAdAllowed = true;
			dialogAdAllowed = dialogAdGapTime >= 0;
		}
	}

	@Override
	public void onFragmentVisible(final boolean visible)
	{
		super.onFragmentVisible(visible);

		if (visible)
		{
			// Each time the fragment becomes visible it tries again, and the two flags decide
			// whether anything actually loads.
			showFeedAd();
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull final Bundle outState)
	{
		// The saved values are already in milliseconds, so the restore branch reads them back
		// without the seconds conversion.
		outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
		outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
		outState.putString(FEED_AD_CODE_KEY, feedAdCode);
		outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
		super.onSaveInstanceState(outState);
	}

	private void updateItems(final List<MenuItem2> data)
	{
		if (data == null)
		{
			return;
		}

		items = data;
		// The adapter exists by this point because the only caller is the observer registered
		// after the adapter is created.
		adapter.notifyDataSetChanged();
	}

	public abstract int getContentLayoutId();

	public abstract void initAdViews();

	public abstract ArrayList<MenuItem2> loadCachedItems();

	/**
	 * Called from the framework onCreateView before any ad is shown, so the ad codes and gap times
	 * are set before they are used.
	 */
	public void onCreateView(final Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
			dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
			feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
			interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);

			// A saved -1 means dialog ads were off, so they stay off after recreation.
			if (dialogAdGapTime == -1)
			{
				dialogAdAllowed = false;
			}
		}
		else
		{
			final Bundle arguments = this.getArguments();

			// Argument gap times are in seconds and are raised to at least 60 before conversion: a
			// feed value of 30 or a missing key gives 60000 ms, and 120 gives 120000 ms.
			if (arguments != null)
			{
				// 配置的单位是秒
				feedAdGapTime = Math.max(arguments.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
				// A missing dialog gap yields -1, which disables dialog ads instead of falling
				// back to 60 seconds.
				dialogAdGapTime = arguments.getInt("dialogAdGapTime", -1);
				feedAdCode = arguments.getString("feedAdCode");
				interactionAdCode = arguments.getString("interationAdCode");

				if (dialogAdGapTime != -1)
				{
					dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
				}
				else
				{
					dialogAdAllowed = false;
				}
			}
			else
			{
				// With no arguments, both ads stay enabled with 60-second gaps and fixed ad codes.
				feedAdGapTime = 60 * 1000;
				dialogAdGapTime = 60 * 1000;
				feedAdCode = "usercenter_feed";
				interactionAdCode = "usercenter_interaction";
			}
		}
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// rootView has to be set first because findViewById, and every lookup after it, reads from
		// it.
		rootView = inflater.inflate(getContentLayoutId(), container, false);
		onCreateView(savedInstanceState);
		// The adapter is built before initAdViews and showFeedAd, and before any repository data
		// can reach updateItems.
		initRecyclerView();
		initAdViews();
		showFeedAd();
		loadOtherTabs();
		return rootView;
	}

	/**
	 * Returns null until the view has been inflated.
	 */
	public View findViewById(int id)
	{
		if (rootView != null)
		{
			return rootView.findViewById(id);
		}

		return null;
	}

	@LayoutRes
	public int getItemLayoutId()
	{
		return AppResources.layout.layout_usercenter_setting_item;
	}

	/**
	 * Runs after the default binding and click listener are set, so an override can change or
	 * replace them.
	 */
	public void onBindItem(InfoViewHolder holder, MenuItem2 info)
	{
	}

	/**
	 * Receives any menu key the built-in switch does not handle.
	 */
	public void onUnknownAction(String key)
	{
	}

	private void showFeedAd()
	{
		try
		{
			// Skips everything when the fragment is detached, the layout has no ad container, or
			// video ads are disabled by config.
			if (!isAdded() || rootView == null || findViewById(AppResources.id.advertIv) == null || !AdConfigReader.isVideoEnabled())
			{
				return;
			}

			if (feedAdAllowed)
			{
				final FrameLayout ksad = (FrameLayout) findViewById(AppResources.id.advertIv);
				ksad.setVisibility(View.VISIBLE);
				AdFacade.loadFeed(getActivity(), ksad, feedAdCode, null);
				// Blocks the next feed load for feedAdGapTime milliseconds.
				blockAdsTemporarily();
			}

			if (isVisible && dialogAdAllowed)
			{
				// Cleared before the request so that repeated visibility callbacks cannot start a
				// second dialog while one is pending.
				dialogAdAllowed = false;
				AdFacade.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new DialogAd.DialogAdListener()
				{
					@Override
					public void onAdShow()
					{
					}

					@Override
					public void onAdClicked()
					{
					}

					@Override
					public void onDismiss()
					{
						scheduleDialogAdDelay();
					}

					@Override
					public void onError(final int code, final String message)
					{
						scheduleDialogAdDelay();
					}
				});
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void blockAdsTemporarily()
	{
		feedAdAllowed = false;
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				feedAdAllowed = true;
			}
		}, feedAdGapTime);
	}

	private void scheduleDialogAdDelay()
	{
		// A negative gap means dialog ads are off, so the flag cleared before the request is never
		// set again.
		if (dialogAdGapTime < 0)
		{
			return;
		}

		dialogAdAllowed = false;
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				dialogAdAllowed = true;
			}
		}, dialogAdGapTime);
	}

	private void loadOtherTabs()
	{
		if (!AdConfigReader.isVideoEnabled())
		{
			return;
		}

		JSONObject params = new JSONObject();

		try
		{
			params.put("flags", "usercenter");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Fetches the task entries tagged "usercenter"; results that arrive after the fragment is
		// detached are ignored.
		RequestBuilder.get(ApiUrls.getStaticUrl(), "v1/OtherTabs").setParams(params).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class)
		{
			@Override
			public void onSuccess(JSONObject response)
			{
				super.onSuccess(response);

				if (response == null || !isAdded())
				{
					return;
				}

				final JSONObject data = response.optJSONObject("tabs");

				if (data == null || !data.has("usercenter"))
				{
					return;
				}

				final ArrayList<ActionEntry> list = QfqStringUtil.fromJson(data.opt("usercenter").toString(), new TypeToken<ArrayList<ActionEntry>>()
				{
				}.getType());

				if (list == null || list.isEmpty())
				{
					return;
				}

				final LinearLayout taskPnl = (LinearLayout) findViewById(AppResources.id.taskPnl);
				taskPnl.removeAllViews();

				for (final ActionEntry entry : list)
				{
					// At most two task rows are shown.
					if (taskPnl.getChildCount() >= 2)
					{
						break;
					}

					final int action = entry.action;

					// A download entry (action 4) is skipped when its package is already
					// installed, and it does not count toward the two rows.
					if (action == 4 && entry.actionSetting != null && AdUtils.isPackageInstalled(getActivity(), entry.actionSetting.packageName, "{}"))
					{
						continue;
					}

					final View itemView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
					((TextView) itemView.findViewById(AppResources.id.titleTv)).setText(entry.title);
					((TextView) itemView.findViewById(AppResources.id.descTv)).setText(entry.desc);
					((TextView) itemView.findViewById(AppResources.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
					QfqImageUtil.load((ImageView) itemView.findViewById(AppResources.id.imageIv), entry.icon);

					// Actions 4, 6 and 7 each open their own target; other actions do nothing on
					// tap but still report the statistic.
					itemView.setOnClickListener(v -> {

						if (entry.actionSetting == null)
						{
							return;
						}

						switch (action)
						{
							case 4:
								AdUtils.showDialog(getActivity(), entry.actionSetting.url, entry.actionSetting.name, "", "{}");
								break;

							case 6:
								WebPageLauncher.openAbout2(getActivity(), entry.actionSetting.url, entry.title);
								break;

							case 7:
								AdUtils.showAd(1, entry.actionSetting.url, null, getActivity());
								break;
						}

						// For an entry with id 12 this reports "usercenter_12"; taps on entries
						// without actionSetting return early and report nothing.
						sendStatistic("usercenter" + "_" + entry.id, "");
					});

					taskPnl.addView(itemView);
				}
			}
		});
	}

	/**
	 * 创建 RecyclerView Adapter
	 */
	private void initRecyclerView()
	{
		// The repository instance is captured once and shared by every item's click listener.
		final WalletRepository walletRepo = WalletRepository.getInstance();
		final RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new RecyclerView.Adapter<InfoViewHolder>()
		{
			@NonNull
			@Override
			public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
			{
				return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
			}

			@Override
			public void onBindViewHolder(@NonNull InfoViewHolder holder, int position)
			{
				final MenuItem2 info = items.get(position);

				holder.bindInfo(info.title, info.iconRes, info.extra);
				// The arrow shows only when there is no subtitle; otherwise the subtitle text
				// takes its place.
				holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(info.subtitle) ? View.VISIBLE : View.GONE);
				holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(info.subtitle) ? "" : info.subtitle);
				holder.itemView.setOnClickListener(v -> {
					// 先交给 WalletRepository 的过滤器处理，过滤器没处理才执行下面的默认逻辑
					final WalletRepository.ItemFilter itemFilter = walletRepo.getItemPredicate();
					// The filter gets the adapter position and the item, and returning true stops
					// the default handling below.
					final boolean consumed = itemFilter != null && itemFilter.accept(position, info);

					if (consumed)
					{
						return;
					}

					switch (info.key)
					{
						case "person":
							WebPageLauncher.openPersonalInfo(getActivity());
							break;

						// The 800 ms gap is measured from the previous click, not from the first
						// one. With clicks 500 ms apart, the count runs 1 to 7, the seventh click
						// opens the debug page and the count resets. Any pause longer than 800 ms
						// restarts the count at 1 and runs the resolver check again.
						case "version":
							// 800ms 内连续点击 7 次触发隐藏入口
							if (System.currentTimeMillis() - lastClickTime > 800)
							{
								clickCount = 1;
								StringResolver.getInstance().check(getActivity(), true);
							}
							else
							{
								clickCount++;

								if (clickCount == 7)
								{
									clickCount = 0;
									WebPageLauncher.openDebugPage(getActivity());
								}
							}

							lastClickTime = System.currentTimeMillis();
							break;

						case "permission":
							startActivity(new Intent(getContext(), PermissionActivity.class));
							break;

						case "agreement":
							WebPageLauncher.openProtocol(getActivity());
							break;

						case "settings":
							startActivity(new Intent(getContext(), AboutActivity.class));
							break;

						case "privacy":
							WebPageLauncher.openPrivacyPolicy(getActivity());
							break;

						case "feedback":
							WebPageLauncher.openFeedback(getActivity());
							break;

						// Both keys open the same cash-out list.
						case "withdraw":
						case "beanDetail":
							WebPageLauncher.openCashOutList(getActivity());
							break;

						default:
							onUnknownAction(info.key);
							break;
					}
				});

				onBindItem(holder, info);
			}

			@Override
			public int getItemCount()
			{
				return items.size();
			}
		};

		recyclerView.setAdapter(adapter);
		// Cached items take precedence. The repository is observed only when the cache is null or
		// empty, and the observer is tied to the view lifecycle so it stops when the view is
		// destroyed.
		final ArrayList<MenuItem2> list = loadCachedItems();

		if (list != null && !list.isEmpty())
		{
			items = list;
			adapter.notifyDataSetChanged();
		}
		else
		{
			walletRepo.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
		}
	}

	/**
	 * Nothing is sent for an empty id, and the empty callback ignores the response.
	 */
	private void sendStatistic(String statisticId, String eventName)
	{
		if (TextUtils.isEmpty(statisticId))
		{
			return;
		}

		JSONObject params = new JSONObject();

		try
		{
			params.put("statisticid", statisticId);
			params.put("eventName", eventName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		RequestBuilder.get(ApiUrls.getStaticUrl(), "home/Recommend2Summary0602").setParams(params).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class)
		{
		});
	}
}
