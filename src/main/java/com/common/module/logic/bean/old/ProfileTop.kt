/*
 * Singleton PageCode instance that carries the code string "profile_top".
 */
package com.common.module.logic.bean.old

object ProfileTop : PageCode("profile_top")
