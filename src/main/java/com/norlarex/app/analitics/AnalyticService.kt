package com.norlarex.app.analitics

/**
 * Интерфейс который нужено расширить
 * в каждом провадйре аналитики, что бы сделать
 * программный контракт к вюшкам для получения
 * ограниченного набора событий из [AnalyticEventName]
 */
interface AnalyticService
