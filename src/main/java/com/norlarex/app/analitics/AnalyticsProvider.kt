package com.norlarex.app.analitics

/**
 * trackEvent takes the name and Amplitude flag from the event; track takes them explicitly.
 */
interface AnalyticsProvider {

    /**
     * Трек события по сервису, зависящего от события
     */
    fun trackEvent(eventName: AnalyticEventName)

    /**
     * Трек событий [eventName] - название события
     * [trackAmplitude] - отправить на аналитику Амплитуда
     * [params] Параметры для события
     */
    fun track(eventName: String, trackAmplitude: Boolean, vararg params: Pair<String, Any>)

    /**
     * Установить [userId]
     */
    fun setUserId(userId: String?)
}
