/*
 * Writes each received string, which may be null, into the answer binding's text property.
 */
package com.common.module.ui.fragment.main

import com.common.module.databinding.FragmentAnswerBinding

private class InitViewTextAction(
    val binding:FragmentAnswerBinding
) : (String?)->Unit {
    override fun invoke(p1: String?) {
        binding.text = p1
    }
}
