/*
 * Exercises the withdraw screen and the gold coin transfer screen against the test server. The
 * Mine-tab test walks the account form's checks and then expects the server to take 3000 gold,
 * from 20000 down to 17000, and to list one record. The tab-switch test checks that the amount
 * ticked after switching coin tabs is the one sent with the apply request. The transfer test
 * checks that the preview dialog moves nothing until its positive button is tapped, and every
 * balance check reads the server's own value.
 */
package com.common.module

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.module.databinding.ActivityWithdrawBinding
import com.common.module.databinding.DialogAlipayAccountBinding
import com.common.module.databinding.FragmentMineBinding
import com.common.module.databinding.FragmentWithdrawRecordsBinding
import com.common.module.databinding.ItemWithdrawAmountBinding
import com.common.module.logic.bean.old.reservedInteger
import com.common.module.ui.dialog.AliPayAccountDialog
import com.common.module.ui.fragment.WithdrawRecordsFragment
import com.common.module.ui.fragment.main.MineFragment
import com.gartalia.memjibb.ui.activity.MActivity
import com.gartalia.memjibb.ui.activity.WActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.common.module.databinding.ActivityGoldCoinTransferBinding
import com.gartalia.memjibb.ui.activity.GCTActivity

class WithdrawTest : AppTest() {

    /**
     * Finds the binding already attached to this view; the !! fails at once if the view was not
     * inflated through data binding.
     */
    private fun <B : ViewDataBinding> View.binding(): B = DataBindingUtil.findBinding<B>(this)!!

    /**
     * runCatching lets setup go on when the phone already exists, and setBalance gives 20000 gold,
     * the starting value for the withdrawal checks.
     */
    private fun loggedInWithBalance(phone: String) {
        runCatching { server.addUser(phone, "123456", null) }
        login(phone, "123456")
        server.setBalance(phone, 20000.0, 5.0, 0.0)
        server.bindWechat(phone, "wx$phone")
    }

    @Test
    fun withdrawFromTheMineTabWithAnAlipayAccount() {
        val phone = "13800008801"
        loggedInWithBalance(phone)
        // Clearing user_info removes any saved account, so the form starts empty and its checks
        // are reached.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().commit()

        val main = Robolectric.buildActivity(MActivity::class.java).setup().get()
        main.navToPosition(5)
        idle(1000)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        tapOnScreen(mine.requireView().binding<FragmentMineBinding>().tvWithdrawText)
        // Robolectric only records the started intent, so the withdraw screen is built from it by
        // hand.
        val intent = shadowOf(main).nextStartedActivity

        val activity = Robolectric.buildActivity(WActivity::class.java, intent).setup().get()
        val binding = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).binding<ActivityWithdrawBinding>()
        // Two coin tabs and three amounts mean that both loads have replied.
        waitUntil { binding.tabLayout.tabCount == 2 && binding.recyclerView.adapter!!.itemCount == 3 }
        idle(300)

        tapOnScreen(binding.zfbLayout)
        idle(300)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AliPayAccountDialog>().single()
        val form = dialog.requireView().binding<DialogAlipayAccountBinding>()
        // Submitting empty, then with only a name, then with both fields walks through the form's
        // checks in order, and each incomplete submit is expected to end in its own toast.
        tapOnScreen(form.submitCta)
        idle(100)
        assertEquals(activity.getString(R.string.C), ShadowToast.getTextOfLatestToast())
        form.name.setText("张三")
        tapOnScreen(form.submitCta)
        idle(100)
        assertEquals(activity.getString(R.string.B), ShadowToast.getTextOfLatestToast())
        form.account.setText("zhangsan@example.com")
        tapOnScreen(form.submitCta)

        // The server balance dropping from 20000 to 17000 shows that the apply was accepted; on
        // timeout the message adds the toast, the last 8 requests and the current gold.
        runCatching { waitUntil { server.gold(phone) == 17000.0 } }.onFailure {
            throw AssertionError("toast=${ShadowToast.getTextOfLatestToast()} log=${server.requestLog().takeLast(8)} gold=${server.gold(phone)}")
        }
        // The latest apply body must carry the account typed into the form.
        assertTrue(server.received("withdrawal/apply").last().contains("zhangsan@example.com"))

        // The record tab is tapped only once the account dialog has gone.
        waitUntil { activity.supportFragmentManager.fragments.none { it is AliPayAccountDialog } }
        tapOnScreen(binding.exchangeRecord)
        waitUntil { server.received("withdrawal/record").isNotEmpty() }
        idle(500)
        val records = activity.supportFragmentManager.fragments.filterIsInstance<WithdrawRecordsFragment>().single()
            .requireView().binding<FragmentWithdrawRecordsBinding>().recyclerView
        // The one withdrawal just made must be the only record, so the list is waited on until
        // exactly one item is present.
        waitUntil { records.adapter!!.itemCount == 1 }
        idle(100)
        assertHasHeight(records)
        // A childCount of 1 checks that the record is actually laid out, not just counted by the
        // adapter.
        assertEquals(1, records.childCount)
    }

    /** What shows ticked after a coin-tab switch is what is applied. */
    @Test
    fun amountsLoseOnlyAllZeroDecimals() {
        // 1.00 loses its all-zero decimals, while 0.05 keeps its digits.
        assertEquals("1", "1.00".reservedInteger())
        assertEquals("0.05", "0.05".reservedInteger())
    }

    @Test
    fun switchingCoinTabsAppliesTheTickedAmount() {
        val phone = "13800008804"
        loggedInWithBalance(phone)

        val activity = Robolectric.buildActivity(WActivity::class.java).setup().get()
        val binding = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).binding<ActivityWithdrawBinding>()
        waitUntil { binding.tabLayout.tabCount == 2 && binding.recyclerView.adapter!!.itemCount == 3 }
        idle(300)
        // Ticks the second amount before switching tabs, so a choice made on the first tab is in
        // play.
        tapOnScreen(binding.recyclerView.getChildAt(1))
        idle(300)
        tapOnScreen(binding.tabLayout.getTabAt(1)!!.view)
        idle(300)
        // single fails unless exactly one amount item is checked after the switch, and its
        // coinAmount is what the apply must carry.
        val ticked = (0 until binding.recyclerView.childCount)
            .map { binding.recyclerView.getChildAt(it).binding<ItemWithdrawAmountBinding>().coinItem!! }.single { it.isChecked }

        tapOnScreen(binding.zfbLayout)
        idle(300)
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AliPayAccountDialog>().single()
            .requireView().binding<DialogAlipayAccountBinding>()
        form.name.setText("张三")
        form.account.setText("zhangsan@example.com")
        // The count before submitting lets the wait catch the request that this submit sends.
        val applies = server.received("withdrawal/apply").size
        tapOnScreen(form.submitCta)
        waitUntil { server.received("withdrawal/apply").size > applies }
        val applied = server.received("withdrawal/apply").last()
        // The body must name red_packet and the ticked amount, and the body itself is the failure
        // message.
        assertTrue(applied, applied.contains("\"coin_key\":\"red_packet\"") && applied.contains("\"coin_amount\":\"${ticked.coinAmount}\""))
    }

    /** GoldCoinTransferActivity has no caller in the app: started directly. */
    @Test
    fun goldTransferPreviewsThenConfirms() {
        val from = "13800008802"
        val to = "13800008803"
        runCatching { server.addUser(from, "123456", null) }
        runCatching { server.addUser(to, "123456", null) }
        login(from, "123456")
        // The sender starts at 5000 gold and the receiver at 0, so a 1000 transfer should leave
        // 4000 and 1000.
        server.setBalance(from, 5000.0, 0.0, 0.0)
        server.setBalance(to, 0.0, 0.0, 0.0)

        val activity = Robolectric.buildActivity(GCTActivity::class.java).setup().get()
        val binding = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).binding<ActivityGoldCoinTransferBinding>()
        // The receiver is addressed by the user code the server holds for it.
        binding.addressInput.setText(server.userCodeOf(to))
        binding.amountInput.setText("1000")
        tapOnScreen(binding.confirmButton)
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        // With only the preview dialog up, the sender still has 5000 gold.
        assertEquals(5000.0, server.gold(from), 0.0)

        tapOnScreen((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // The receiver's balance reaching 1000 marks the transfer as done before the sender's
        // balance is checked.
        waitUntil { server.gold(to) == 1000.0 }
        assertEquals(4000.0, server.gold(from), 0.0)
    }
}
