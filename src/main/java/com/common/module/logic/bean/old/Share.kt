/*
 * Holds one share link as a plain string value.
 */
package com.common.module.logic.bean.old

data class Share(val link: String )
