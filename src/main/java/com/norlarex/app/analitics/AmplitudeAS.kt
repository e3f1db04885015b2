package com.norlarex.app.analitics

/**
 * Событие для аналитики Амплитуд
 */
interface AmplitudeAS : AnalyticService
