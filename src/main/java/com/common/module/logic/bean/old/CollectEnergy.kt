/*
 * Singleton PageCode whose key string is collect_energy.
 */
package com.common.module.logic.bean.old

object CollectEnergy:PageCode("collect_energy")
