/*
 * Holds a loading, success or error result for observers, with each secondary constructor setting
 * state to match its argument.
 */
package com.common.module.ui.vm.bean

class UiState<T>(
    val data: T? = null,
    val error: Throwable? = null,
    val state: State? = null
) {

    /**
     * Passing false gives a null state, not SUCCESS.
     */
    constructor(loading: Boolean) : this(state = if (loading) State.LOADING else null)

    constructor(data: T?) : this(data, null, State.SUCCESS)

    constructor(error: Throwable) : this(null, error, State.ERROR)

    enum class State {
        LOADING,
        SUCCESS,
        ERROR
    }
}
