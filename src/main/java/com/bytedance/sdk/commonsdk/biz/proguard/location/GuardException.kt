/*
 * Sealed IllegalStateException hierarchy whose only case is the message-less DefaultGuard object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

sealed class GuardException : IllegalStateException() {
    object DefaultGuard: GuardException()
}
