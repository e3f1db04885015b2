/*
 * Sealed set of analytics events, each with its sent name in origin and, when it takes an
 * argument, a one-entry params list built in init from a key in AnalyticParamsName. Every subclass
 * here also implements AmplitudeAS, which the provider checks to decide whether the event goes to
 * Amplitude.
 */
package com.norlarex.app.analitics

import com.norlarex.app.analitics.AnalyticParamsName.PARAMS_WISH_ID
import com.norlarex.app.analitics.AnalyticParamsName.PARAMS_WISH_LIST_ID
import com.norlarex.app.analitics.AnalyticParamsName.PARAMS_source
import java.io.Serializable

sealed class AnalyticEventName(val origin: String) : AnalyticService, Serializable {
    /**
     * Stays null for events without arguments, such as EVENT_REGISTRATION_OPEN; only subclasses
     * can assign it.
     */
    var params: List<Pair<String, Any>>? = null
        protected set

    object EVENT_REGISTRATION_OPEN : AnalyticEventName("Registration Opened"), AmplitudeAS

    class EVENT_OPEN_WISH_LIST_EVENT(
        value: Int
    ) : AnalyticEventName("Wishlist Opened"), AmplitudeAS {
        init {
            params = listOf(PARAMS_WISH_LIST_ID to value)
        }
    }

    class EVENT_WISH_OPEN_EVENT(
        value: Int
    ) : AnalyticEventName("Wish Opened"), AmplitudeAS {
        init {
            params = listOf(PARAMS_WISH_ID to value)
        }
    }

    /**
     * The enum's lowercase string is sent, so COPY gives source to "copy".
     */
    class EVENT_CREATE_WISH_EVENT(source: Source_Type) : AnalyticEventName("Wish Create Opened"), AmplitudeAS {
        init {
            params = listOf(
                PARAMS_source to source.source
            )
        }
    }

    class EVENT_SHARE_WISH_LIST_EVENT(
        value: Int
    ) : AnalyticEventName("Wishlist Sharing Opened"), AmplitudeAS {
        init {
            params = listOf(PARAMS_WISH_LIST_ID to value)
        }
    }

    class EVENT_WISH_LINK_CLICKED_EVENT(
        value: Int
    ) : AnalyticEventName("Wish Link Clicked"), AmplitudeAS {
        init {
            params = listOf(PARAMS_WISH_ID to value)
        }
    }

    enum class Source_Type(val source: String) {
        NEW("new"),
        EXTERNAL("external"),
        COPY("copy")
    }
}
