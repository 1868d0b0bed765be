/*
 * Singleton page whose code is the string personal_center.
 */
package com.common.module.logic.bean.old

object PersonalCenter: PageCode("personal_center")
