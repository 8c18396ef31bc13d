/*
 * Shows a model from the launching Intent as one text row per day, then reports to QuaroVanManager
 * once the screen is finishing. Rows are built in code into the ll_days container. The close
 * button only calls finish, and onDestroy does the reporting.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drama.heartwarming.R;

import app.quarovan.QuaroVanManager;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * 7 天提现弹窗：按 "quaroVan" 传入的 DayWithdrawListModel 逐天列出金额与状态，今天一行加标记；点关闭结束，并回答 QuaroVanManager 等待中的回调。
 */
public class DayWithdrawDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plib_dialog_day_withdraw);
        // A missing extra gives null, and the list is then left empty.
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("quaroVan");
        LinearLayout listView = findViewById(R.id.ll_days);
        if (model != null && model.list != null) {
            for (int i = 0; i < model.list.size(); i++) {
                DayWithdrawListModel.Item item = model.list.get(i);
                TextView row = new TextView(this);
                // A day of 0 or less falls back to the 1-based index, so the third item with day 0
                // shows as day 3.
                int day = item.day > 0 ? item.day : i + 1;
                row.setText("第" + day + "天  " + (item.amount == null ? "" : item.amount + "元")
                        + (day == model.currentDay ? "  (今天)" : ""));
                listView.addView(row);
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager leaves the callbacks of checkAndShow waiting while this shows: closing it
        // answers them.
        if (isFinishing()) {
            QuaroVanManager.getInstance().notifyCallbacks(1, null);
        }
    }
}
