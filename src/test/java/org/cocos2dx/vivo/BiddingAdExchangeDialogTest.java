/*
 * Opens BiddingAdExchangeDialog over a built AppActivity with an IBiddingAd whose notifications
 * are recorded as strings in sent, then works the dialog's own widgets: the price field, the send
 * button, the win/loss radio group and the reason spinner. The asserts pin how the choice becomes
 * a call: win passes the typed number as the second price, and loss passes a reason code taken
 * from the spinner together with the typed number.
 */
package org.cocos2dx.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.jq.csjjzm.fkpzy.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bidding report dialog, opened by a caller that hands in its ad. */
@RunWith(RobolectricTestRunner.class)
public class BiddingAdExchangeDialogTest {
    private final List<String> sent = new ArrayList<>();
    private BiddingAdExchangeDialog dialog;

    @Before
    public void open() {
        dialog = new BiddingAdExchangeDialog(Robolectric.buildActivity(AppActivity.class).setup().get());
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            public int getPrice() {
                return 300;
            }

            public String getPriceLevel() {
                return "A";
            }

            public void sendWinNotification(int secondPrice) {
                sent.add("win " + secondPrice);
            }

            public void sendLossNotification(int reason, int price) {
                sent.add("loss " + reason + " " + price);
            }
        });
        dialog.show();
    }

    /**
     * Types the price and clicks send on the views directly. The loss and empty-price tests click
     * twice on one dialog.
     */
    private void send(String price) {
        ((EditText) dialog.findViewById(R.id.et_input_text)).setText(price);
        dialog.findViewById(R.id.btn_show_ad).performClick();
    }

    /**
     * Checks the loss button, then picks a spinner entry by position. From the loss test, position
     * 1 sends reason 2 and position 3 sends 10001, so positions are not the codes.
     */
    private void lose(int position) {
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.btn_bidding_loss);
        ((Spinner) dialog.findViewById(R.id.spn_reason)).setSelection(position);
    }

    @Test
    public void winIsTheDefaultAndSendsSecondPrice() {
        // The IBiddingAd's price 300 and level A appear in the two labels after their prefixes.
        assertEquals("价格：300", ((TextView) dialog.findViewById(R.id.tv_ad_price)).getText().toString());
        assertEquals("价格标签：A", ((TextView) dialog.findViewById(R.id.tv_price_level)).getText().toString());
        send("120");
        assertEquals(List.of("win 120"), sent);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lossSendsReasonCodeWithRivalPrice() {
        lose(1);
        send("250");
        lose(3);
        send("260");
        assertEquals(List.of("loss 2 250", "loss 10001 260"), sent);
    }

    @Test
    public void emptyOrNonNumericPriceSendsZero() {
        // An empty field and text that doesn't parse as a number both send win with 0 instead of
        // throwing.
        send("");
        send("abc");
        assertEquals(List.of("win 0", "win 0"), sent);
    }

    @Test
    public void reasonListShownOnlyForLoss() {
        View reasons = dialog.findViewById(R.id.spn_reason);
        // The spinner is GONE under win, which is the default, VISIBLE once loss is checked, and
        // GONE again after switching back. Switching doesn't close the dialog.
        assertEquals(View.GONE, reasons.getVisibility());
        lose(0);
        assertEquals(View.VISIBLE, reasons.getVisibility());
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.btn_bidding_win);
        assertEquals(View.GONE, reasons.getVisibility());
        assertTrue(dialog.isShowing());
    }
}
