package com.norlarex.app.ui.auth.recovery.step3

sealed class Recovery3SingleLiveEvents {
    /**
     * A single shared instance, since this event carries no data.
     */
    object ToSignIn : Recovery3SingleLiveEvents()
    /**
     * One event both starts and ends loading; needShow false hides it.
     */
    data class Loading(val needShow: Boolean) : Recovery3SingleLiveEvents()

    /**
     * @param errorId - ResourceId строки с ошибкой. null использует default.
     */
    data class ShowError(
        val error: Recovery3Errors,
        val errorId: Int? = null
    ) : Recovery3SingleLiveEvents()

    /**
     * Передаем сразу в каком поле была ошибка. и если в обоих то в двух вызовах.
     */
    data class HideError(
        val error: Recovery3Errors,
    ) : Recovery3SingleLiveEvents()
}
