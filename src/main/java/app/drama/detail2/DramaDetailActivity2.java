/*
 * Shows one drama compilation from the CDP service as a paged video list with episode picking and
 * per-episode unlocking, on top of the base detail screen. loadCompilation fetches the compilation
 * into mCDrama and creates the player. loadDramas then reads mCDrama and fills mDramas, the player
 * titles and the episode picker. Page changes and player events both check
 * blockView.needsUnlock(currentIndex). Locked episodes stay paused behind their cover, while
 * playable ones clear playback and refresh the header. The lifecycle callbacks forward release,
 * pause and resume to the player once it exists.
 */
package app.drama.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.annotation.NonNullAnnotation;

import app.banner.DramaBlockView;
import app.drama.source.DramaSource;

import app.history.ConfigRecord;

import java.util.ArrayList;
import java.util.List;

import app.legacy.Marker;

import sdk.common.core.network.RequestBuilder;

import model.Drama;
import model.DramaItem;
import model.DramaListResponse;

import plib.core.video_player.widget.ListPlayerView;

import videolist.ItemActionListener;
import videolist.PlayerItem;

import vch.qqf.common.utils.QfqImageUtil;

/** CDP 短剧详情页 */
public class DramaDetailActivity2 extends BaseDramaDetailActivity {
    
    /**
     * Created by initPlayer only after the compilation loads, so it is null before then.
     */
    private ListPlayerView player;
    /**
     * Set by a successful loadCompilation; loadDramas, onPageSelected, configurePlayer and the
     * item action handler read it without a null check.
     */
    private DramaItem mCDrama;
    /**
     * Episodes in play order; adapter position i and picker marker number i + 1 both refer to
     * mDramas.get(i).
     */
    private List<Drama> mDramas;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_cdp;
    }
    
    /**
     * Puts the drama id and the origin into the extras under drama_id and from, then launches this
     * activity.
     */
    public static void start(String id, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", id);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player may not exist yet if the compilation never loaded, hence the null checks in
        // all three lifecycle callbacks.
        if (player != null) {
            player.release();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }
    
    @Override
    public void selectEpisode(int index) {
        // Episode numbers are 1-based, as in the markers built by loadDramas, while player
        // positions are 0-based: picking episode 1 selects position 0.
        player.setCurrent(index - 1);
        trackEvent("xyjx", 307565154);
    }
    
    @Override
    public void loadCompilation() {
        // Fetches compilation_info for the inherited compilationId, taking the model from the data
        // key and the status from code.
        RequestBuilder.get("https://cdp.api.example/cdp/serverapi/", "compilation_info") //
                      .addParam("appId", "YOUR_CDP_APP_ID") //
                      .addParam("compilationsId", compilationId)
                      .setModelKey("data") //
                      .setStatusKey("code") //
                      .execute(new RequestBuilder.ResponseCallback<DramaItem>(DramaItem.class) {
                          @Override
                          public void onSuccess(DramaItem response) {
                              super.onSuccess(response);
                              // A successful call with no body is handled like an error and shows
                              // the empty state.
                              if (response == null) {
                                  showEmpty();
                                  return;
                              }
                              mCDrama = response;
                              // initPlayer runs before showCompilation, so the player exists by
                              // the time the compilation is shown.
                              initPlayer();
                              showCompilation();
                          }
                          
                          @Override
                          public void onError(String msg) {
                              super.onError(msg);
                              showEmpty();
                          }
                      });
    }
    
    /**
     * Requests page 1 with pageSize 0 for mCDrama.compilationId, so it relies on loadCompilation
     * having already set mCDrama.
     */
    @Override
    public void loadDramas() {
        //全部剧集信息
        RequestBuilder.get("https://cdp.api.example/cdp/serverapi/", "dramas") //
                      .addParam("appId", "YOUR_CDP_APP_ID")
                      .addParam("compilationsId", mCDrama.compilationId) //
                      .addParam("pageNum", 1) //
                      .addParam("pageSize", 0) //
                      .setModelKey("data") //
                      .setStatusKey("code") //
                      .execute(new RequestBuilder.ResponseCallback<DramaListResponse>(DramaListResponse.class) {
                          @Override
                          public void onSuccess(DramaListResponse response) {
                              super.onSuccess(response);
                              // A missing or empty list leaves mDramas as it was and shows the
                              // empty state.
                              if (response == null || response.dramas == null || response.dramas.isEmpty()) {
                                  showEmpty();
                                  return;
                              }
                              mDramas = response.dramas;
                              
                              List<String> titles = new ArrayList<>();
                              for (Drama drama : mDramas) {
                                  titles.add(drama.name);
                              }
                              //设置标题和下标
                              player.setTitles(titles);
                              // Moves to the inherited currentIndex now that the pager has titles
                              // to show.
                              player.setCurrent(currentIndex);
                              
                              //设置选集界面
                              List<Marker> markers = new ArrayList<>();
                              for (int i = 0; i < mDramas.size(); i++) {
                                  // Each marker holds the 1-based episode number, whether it plays
                                  // without unlocking, and its cover. With three episodes where
                                  // only index 2 is locked, the markers are (1, true), (2, true),
                                  // (3, false).
                                  markers.add(new Marker(i + 1, !blockView.needsUnlock(i), mDramas.get(i)
                                                                                                  .coverUrl));
                              }
                              episodeView.setData(markers, blockView.getUnlockIndexList());
                          }
                          
                          @Override
                          public void onError(String msg) {
                              super.onError(msg);
                              showEmpty();
                          }
                      });
    }
    
    /** 初始化播放器。 */
    private void initPlayer() {
        // Guarded so a repeated compilation load does not bind a second adapter or listener to the
        // same view.
        if (player == null) {
            player = findViewById(R.id.view_video);
            player.setScrollPreviousEnable(true);
            player.setSupportHandPause(true);
            
            player.bindAdapter(new RecyclerView.Adapter() {
                @NonNullAnnotation
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNullAnnotation @NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                                                            .inflate(R.layout.activity_cdp_drama_detail_2_list_item,
                                                                    parent,
                                                                    false));
                }
                
                @Override
                public void onBindViewHolder(@NonNullAnnotation @NonNull RecyclerView.ViewHolder holder, int position) {
                    // Each page only shows its episode cover. Indexing mDramas directly works
                    // because getItemCount reports 0 while the list is null.
                    ImageView ivBg = findView(holder, R.id.iv_bg);
                    //展示封面
                    QfqImageUtil.load(ivBg, mDramas.get(position).coverUrl);
                }
                
                private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }
                
                @Override
                public int getItemCount() {
                    // Stays 0 until loadDramas succeeds, so the pager has no pages before the
                    // episode list is known.
                    return mDramas == null ? 0 : mDramas.size();
                }
            }, new ItemActionListener() {
                @Override
                public void onItemBind(RecyclerView.ViewHolder holder, PlayerItem item, Bundle extras) {
                    
                }
                
                @Override
                public void onItemAction(RecyclerView.ViewHolder itemView, PlayerItem item, int eventId, Bundle extras) {
                    //只处理事件 2004
                    if (eventId == 2004) {
                        ImageView ivBg = null;
                        // The holder can be null here, so the cover view is looked up only when an
                        // item view is present.
                        if (itemView != null && itemView.itemView != null) {
                            ivBg = itemView.itemView.findViewById(R.id.iv_bg);
                        }
                        //需要解锁时暂停播放，并显示背景图
                        if (blockView.needsUnlock(currentIndex)) {
                            // Locked episode: playback stops and the cover is shown over the
                            // player, but only if it was hidden.
                            player.pause();
                            if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                ivBg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Playable episode: playback state is cleared before the cover is
                            // hidden and the header redrawn.
                            clearPlayback();
                            //可播放时隐藏ivBg
                            if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                                ivBg.setVisibility(View.GONE);
                            }
                            //已处于暂停状态时，保持暂停
                            if (isPaused) {
                                player.pause();
                            }
                            // The header uses the compilation title and membership flag from
                            // mCDrama. The unlock state is then refreshed for the current episode.
                            showDrama(mCDrama.title, mCDrama.isMembership);
                            refreshUnlockState();
                        }
                    }
                }
                
            });
            trackEvent("jebk", -796504496);
            //单独监听事件
            player.setPagerListener(this::onPageSelected);
        }
    }
    
    private void onPageSelected(RecyclerView.ViewHolder viewHolder, int position, int oldPos) {
        // Page changes that arrive before the episode list loads are ignored, leaving currentIndex
        // unchanged.
        if (mDramas == null || mDramas.isEmpty()) {
            return;
        }
        currentIndex = position;
        pendingSeek = false;
        showTitle(mCDrama.title, getTitleSuffix());
        trackEvent("ngtlsiugm", 693167488);
        // Locked pages update previousIndex only inside the unlock callback. Playable pages update
        // it at once and clear playback.
        if (blockView.needsUnlock(currentIndex)) {
            requestUnlock(currentIndex, new DramaBlockView.UnlockListener() {
                @Override
                public void onUnlocked(boolean needChapter, int index, int start) {
                    // A failed unlock leaves previousIndex and the player as they are.
                    if (!needChapter) {
                        return;
                    }
                    previousIndex = currentIndex;
                    //解锁后继续播放
                    player.resume();
                }
                
                // Cancelling does nothing. currentIndex still points at the locked page that was
                // selected.
                @Override
                public void cancel() {
                
                }
            });
        } else {
            previousIndex = position;
            clearPlayback();
        }
    }
    
    @Override
    public void configurePlayer() {
        // The record is created once, so its label stays the first compilation id. Later calls
        // overwrite title, endpoint, region, mode and key.
        if (configRecord == null) {
            configRecord = new ConfigRecord();
            configRecord.setLabel(mCDrama.compilationId);
        }
        //使用 cdp 返回的标题
        configRecord.setTitle(mCDrama.title);
        configRecord.setEndpoint(mCDrama.endpoint);
        configRecord.setRegion(mCDrama.region);
        configRecord.setMode(mCDrama.mode);
        // The numeric id is stored as text, e.g. id 42 becomes "42".
        configRecord.setApiKey(String.valueOf(mCDrama.id));
        trackEvent("jcugacordk", 1655741415);
    }
    
    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Marks the content of this screen with the CDP source type.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }
    
    @Override
    public void refresh() {
        // Refresh reuses the inherited reload path instead of calling the two loaders directly.
        reloadData();
    }
    
    /**
     * Ignores both arguments and returns the same string every time. Every caller in this class
     * discards the result.
     */
    public static String trackEvent(String name, int value) {
        return "eje";
    }
}
