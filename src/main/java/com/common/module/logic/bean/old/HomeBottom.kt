/*
 * Singleton PageCode whose code string is "home_index".
 */
package com.common.module.logic.bean.old

object HomeBottom : PageCode("home_index")
