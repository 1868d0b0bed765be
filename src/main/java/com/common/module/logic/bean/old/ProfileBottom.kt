/*
 * Singleton PageCode instance that carries the code string "profile_bottom".
 */
package com.common.module.logic.bean.old

object ProfileBottom : PageCode("profile_bottom")
