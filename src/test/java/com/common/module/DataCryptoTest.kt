/*
 * Checks two round trips against the test server. In free login, the body the server reads must
 * carry the repository's userId2 and the stored user code must be updated. In answer submission,
 * the request and the reply must be read correctly on both sides, and the Unique-Key header must
 * match the user's code. Each test first registers and logs in its own phone number before calling
 * the view model or repository.
 */
package com.common.module

import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.AnswerRequestBean
import com.common.module.ui.vm.LoginViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataCryptoTest : AppTest() {

    @Test
    fun freeLoginSendsA30RequestTheBackendReads() {
        val phone = "13900000431"
        ensureUser(phone)
        login(phone)
        val oldToken = AppState.getUtParam()
        // The count of earlier freelogin requests serves later as the index of the request that
        // this freeLogin sends.
        val sent = server.received("user/freelogin").size

        LoginViewModel().freeLogin()
        // freeLogin replies asynchronously, so the test waits for AppState.getUtParam to differ
        // from the value it held before the call.
        waitUntil { AppState.getUtParam() != oldToken }
        val body = JsonParser.parseString(server.received("user/freelogin")[sent]).asJsonObject
        // The server must have read the repository's userId2 as uunique, and AppState must now
        // hold the code the server keeps for this phone.
        assertEquals(AppRepository.userId2, body["uunique"].asString)
        assertEquals(server.userCodeOf(phone), AppState.getUserCode())
    }

    @Test
    fun answerTravelsEncryptedBothWaysWithTheUserCodeHeader() = runBlocking {
        val phone = "13900000432"
        ensureUser(phone)
        login(phone)
        val q = AppRepository.fetchQuestionList().getOrThrow().questions.first()
        // Picks the first option that differs from the stored answer, so the reply has to report a
        // wrong answer.
        val wrong = listOf("item_a", "item_b", "item_c").first { it != q.answer }
        // The third argument is the current time in whole seconds.
        val reply = AppRepository.submitAnswer(AnswerRequestBean(q.id, wrong, "${System.currentTimeMillis() / 1000}")).getOrThrow()
        assertTrue(!reply.result)
        assertEquals(q.answer, reply.correctAnswer)
        val body = JsonParser.parseString(server.received("question/answer").last()).asJsonObject
        // The server's reading of the body must recover the question id and the chosen option.
        assertEquals(q.id, body["question_id"].asInt)
        assertEquals(wrong, body["answer"].asString)
        // The header on the latest answer request must equal the code the server holds for this
        // phone.
        assertEquals(server.userCodeOf(phone), server.lastHeader("question/answer", "Unique-Key"))
    }

    /**
     * Adds the user with password 123456 only when the server's userCodeOf throws
     * IllegalArgumentException for this phone, so repeated runs reuse an existing user.
     */
    private fun ensureUser(phone: String) {
        try {
            server.userCodeOf(phone)
        } catch (e: IllegalArgumentException) {
            server.addUser(phone, "123456", null)
        }
    }
}
