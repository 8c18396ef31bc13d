/*
 * Holds the app-wide member unlock state and the configured drama source types. Member info is
 * fetched from the "playlet/member-info" endpoint, stored with a timestamp and validity window,
 * and published through a LiveData that lifecycle owners observe; refreshIfExpired decides when to
 * refetch. Source types come from the "dramasSource" extension entry, kept as raw codes for
 * hasSourceType and joined into a comma-separated typeStr.
 */
package app.drama3;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;

import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.util.LazyValue;
import app.util.NetworkRequestBuilder;

import app.drama.source.SourceTypes;
import app.drama.source.SourceTypeEnums.SourceTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unlock.UnlockResult;

public class MemberInfoStore {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static final LazyValue<MemberInfoStore> instanceHolder = new LazyValue<MemberInfoStore>() {
        @Override
        public MemberInfoStore create() {
            return new MemberInfoStore();
        }
    };
    /**
     * Raw codes from the last non-empty "dramasSource" value; null until loadSourceTypes first
     * succeeds.
     */
    private List<String> sourceTypes;
    private String typeStr = "";
    private MutableLiveData<UnlockResult> memberInfo = new MutableLiveData<>();
    private long lastUpdateTime;
    /**
     * Validity window in milliseconds, measured from lastUpdateTime; 0 when the info is locked.
     */
    private long expireMillis;
    private boolean forceRefresh;

    /**
     * Codes that do not parse are skipped; ALL and MIX both add MIX's type string. Each append
     * adds a leading comma that loadSourceTypes strips.
     */
    private void appendSourceType(int i, String s) {
        SourceTypeEnum sourceTypeEnum = SourceTypes.parse(s);
        if (sourceTypeEnum != null) {
            switch (sourceTypeEnum) {
                case ALL: {
                    typeStr = typeStr + "," + SourceTypeEnum.MIX.getTypeStr();
                    break;
                }
                case MIX: {
                    typeStr = typeStr + "," + SourceTypeEnum.MIX.getTypeStr();
                    break;
                }
                default: {
                    typeStr = typeStr + "," + sourceTypeEnum.getTypeStr();
                    break;
                }
            }
        }
    }

    public static MemberInfoStore getInstance() {
        return instanceHolder.get();
    }

    public UnlockResult getMemberInfo() {
        return memberInfo.getValue();
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setForceRefresh(boolean refresh) {
        boolean shouldRefresh = refresh;
        this.forceRefresh = shouldRefresh;
    }

    /**
     * Refetches when forced, or when unlocked info exists and its window has passed. Example:
     * expireSeconds 600 gives 600000 ms, so a call 600000 ms or more after the update triggers a
     * fetch.
     */
    public void refreshIfExpired() {
        UnlockResult info = memberInfo.getValue();
        boolean forceRefresh =  this.forceRefresh;
        boolean notUnlocked = info == null || !info.unlocked;
        boolean expired =  !isExpired();
        boolean shouldForce = forceRefresh || (!notUnlocked && expired);
        if (shouldForce) {
            fetchMemberInfo(null);
        }
    }

    public void observeMemberInfo(LifecycleOwner owner, Observer<UnlockResult> observer) {
        memberInfo.observe(owner, observer);
    }

    /**
     * Success stores the result before calling back, so observers and the callback see the same
     * value; failure reports null and leaves stored state unchanged.
     */
    public void fetchMemberInfo(DramaManager.ResultCallback<UnlockResult> callback) {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/member-info").execute(new RequestService.RequestCallback<UnlockResult>() {
            @Override
            public Class<UnlockResult> getClazz() {
                return UnlockResult.class;
            }

            @Override
            public void onSuccess(UnlockResult result) {
                updateMemberInfo(result);
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject extra) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    public boolean hasSourceType(SourceTypeEnum sourceType) {
        String findFirst = CollectionUtils.find(sourceTypes, new CollectionUtils.Predicate<String>() {
            @Override
            public boolean evaluate(String code) {
                // A list holding the ALL code matches every requested type.
                return SourceTypeEnum.ALL.getCode().equals(code) || code.equals(sourceType.getCode());
            }
        });
        // An empty-string code counts as not found.
        return !TextUtils.isEmpty(findFirst);
    }

    /**
     * Null results are ignored, keeping the previous info and window.
     */
    public void updateMemberInfo(UnlockResult info) {
        boolean shouldUpdate = info == null;
        if (!shouldUpdate) {
            // elapsedRealtime is monotonic, so wall-clock changes do not move the window.
            lastUpdateTime = SystemClock.elapsedRealtime();
            expireMillis = info.unlocked ? ((long) info.expireSeconds) * 1000 : 0;
            // LiveData.setValue must run on the main thread; other threads use postValue, which
            // delivers later.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                memberInfo.setValue(info);
            } else {
                memberInfo.postValue(info);
            }
        }
    }

    public void stopObserving(LifecycleOwner owner) {
        memberInfo.removeObservers(owner);
    }

    // True while the last fetched info is still within its validity window.
    public boolean isExpired() {
        return SystemClock.elapsedRealtime() - lastUpdateTime < expireMillis;
    }

    public void loadSourceTypes(Map<String, Object> extension) {
        String str = null;
        if (extension != null && extension.containsKey("dramasSource")) {
            str = String.valueOf(extension.get("dramasSource"));
        } else {
            str = null;
        }
        String dramaStrategy = str;
        // A missing key or empty value leaves the previous source types and typeStr untouched.
        if (!TextUtils.isEmpty(dramaStrategy)) {
            ArrayList<String> arrayList = CollectionUtils.newArrayList(dramaStrategy.split(","));
            sourceTypes = arrayList;
            // Reset before rebuilding so codes from an earlier load are not kept.
            typeStr = "";
            CollectionUtils.forAllDo(arrayList, new CollectionUtils.Closure<String>() {
                @Override
                public void execute(int i, String code) {
                    appendSourceType(i, code);
                }
            });
            // Drops the leading comma: ",a,b" becomes "a,b". If no code parsed, UNDEFINE's type
            // string is used instead.
            if (!TextUtils.isEmpty(typeStr)) {
                typeStr = typeStr.substring(1);
            } else {
                typeStr = SourceTypeEnum.UNDEFINE.getTypeStr();
            }
        }
    }
}
