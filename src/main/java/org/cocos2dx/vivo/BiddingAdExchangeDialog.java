/*
 * Dialog that reports the outcome of a bidding ad back through the IBiddingAd given to
 * setBiddingAd. A radio group toggles between win and loss: loss reveals a spinner of loss reasons
 * and relabels the button, while win hides the spinner. Pressing the button turns the spinner
 * position and the typed price into a win or loss notification, then dismisses the dialog.
 */
package org.cocos2dx.vivo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatDialog;

public class BiddingAdExchangeDialog extends AppCompatDialog {
  private final Spinner mSpinner;

  private final TextView mTvAdPrice;
  private final TextView mTvPriceLevel;
  private final RadioGroup mRadioGroup;
  private final EditText mEtInput;
  private final Button mBtnShowAd;

  private IBiddingAd mBiddingAd;

  /**
   * Display labels whose leading numbers match the reason codes computed in sendBiddingResult.
   */
  private final String[] mLossReasons = new String[]{"1、竞争力不足", "2、返回超时", "3、无广告或广告错误",
      "10001、其他"};

  public BiddingAdExchangeDialog(Context context) {
    super(context, R.style.Theme_AppCompat_Light_NoActionBar);
    setContentView(com.jq.csjjzm.fkpzy.R.layout.dialog_bidding_ad_exchange);

    // 宽高自适应内容
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

    mSpinner = findViewById(com.jq.csjjzm.fkpzy.R.id.spn_reason);
    mTvAdPrice = findViewById(com.jq.csjjzm.fkpzy.R.id.tv_ad_price);
    mTvPriceLevel = findViewById(com.jq.csjjzm.fkpzy.R.id.tv_price_level);
    mRadioGroup = findViewById(com.jq.csjjzm.fkpzy.R.id.radio_group);
    mEtInput = findViewById(com.jq.csjjzm.fkpzy.R.id.et_input_text);
    mBtnShowAd = findViewById(com.jq.csjjzm.fkpzy.R.id.btn_show_ad);

    mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == com.jq.csjjzm.fkpzy.R.id.btn_bidding_loss) {
          mEtInput.setHint("竞争力不足时，其他竞胜方的出价");

          initLossReason();
          mSpinner.setVisibility(View.VISIBLE);
          mBtnShowAd.setText("不展示广告");
        } else {
          mEtInput.setHint("二价计费时第二名的出价（非二价将被忽略）");

          mSpinner.setVisibility(View.GONE);
          mBtnShowAd.setText("展示广告");
        }
      }
    });

    // Checking the win button here runs the listener above, so the dialog opens in win mode with
    // the spinner hidden.
    mRadioGroup.check(com.jq.csjjzm.fkpzy.R.id.btn_bidding_win);

    mBtnShowAd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // setBiddingAd must have been called before this click, since mBiddingAd stays null until
        // then.
        sendBiddingResult();
        dismiss();
      }
    });
  }

  private void initLossReason() {
    // The adapter is attached only on the first switch to loss, so later switches keep the user's
    // earlier choice.
    if (mSpinner.getAdapter() == null) {
      mSpinner.setAdapter(new ArrayAdapter<String>(getContext(),
          com.jq.csjjzm.fkpzy.R.layout.item_simple_text, com.jq.csjjzm.fkpzy.R.id.tv_text, mLossReasons));
      mSpinner.setSelection(0);
    }
  }

  private void sendBiddingResult() {
    if (mRadioGroup.getCheckedRadioButtonId() == com.jq.csjjzm.fkpzy.R.id.btn_bidding_loss) {
      int position = mSpinner.getSelectedItemPosition();
      // Positions 0 to 2 map to codes 1 to 3 and the last position maps to 10001; for example,
      // position 2 gives 3 and position 3 gives 10001.
      int lossReason = position + 1;
      if (position == 3) {
        lossReason = 10001;
      }
      int price = getInputPrice();
      mBiddingAd.sendLossNotification(lossReason, price);
    } else {
      int price = getInputPrice();
      mBiddingAd.sendWinNotification(price);
    }
  }

  /**
   * Empty, non-numeric or out-of-int-range text yields 0; for example, "abc" gives 0 and "120"
   * gives 120.
   */
  private int getInputPrice() {
    int price = 0;
    try {
      String priceStr = mEtInput.getText().toString();
      if (!TextUtils.isEmpty(priceStr)) {
        price = Integer.parseInt(priceStr);
      }
    } catch (NumberFormatException e) {

    }
    return price;
  }

  public void setBiddingAd(IBiddingAd biddingAd) {
    mBiddingAd = biddingAd;
    // Price and price level are read once here, so the labels do not follow later changes on the
    // ad.
    mTvAdPrice.setText("价格：" + biddingAd.getPrice());
    mTvPriceLevel.setText("价格标签：" + biddingAd.getPriceLevel());
  }

  /**
   * Callbacks the dialog needs from the ad: its price and price level for display, plus the win
   * and loss reports; on a win, the typed value is passed as the second price.
   */
  public interface IBiddingAd {
    int getPrice();

    String getPriceLevel();

    /**
     * 竞胜通知
     */
    void sendWinNotification(int secondPrice);

    /**
     * 竞败通知
     */
    void sendLossNotification(int reason, int price);
  }
}
