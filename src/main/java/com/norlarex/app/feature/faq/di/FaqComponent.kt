/*
 * Wires the FAQ screen's injection. The application stores a FaqDeps in FaqDepsStore, and
 * FaqComponentViewModel builds the component from it once per screen. setDeps must therefore run
 * before that view model is first created.
 */
package com.norlarex.app.feature.faq.di

import androidx.lifecycle.ViewModel
import com.norlarex.app.core.domain.usecases.service.GetFaqUseCase
import com.norlarex.app.feature.faq.FaqFragment
import dagger.Component

/**
 * The FAQ feature's own graph; what it needs of the app comes in through [FaqDeps].
 */
@Component(dependencies = [FaqDeps::class])
interface FaqComponent {
    fun inject(fragment: FaqFragment)

    @Component.Builder
    interface Builder {
        fun deps(faqDeps: FaqDeps): Builder
        fun build(): FaqComponent
    }
}

/**
 * What the FAQ feature takes from the app's graph.
 */
interface FaqDeps {
    val getFaqUseCase: GetFaqUseCase
}

/**
 * Where the application leaves the feature's dependencies when it starts.
 */
object FaqDepsStore {
    /**
     * Because this is lateinit, reading deps before setDeps throws
     * UninitializedPropertyAccessException. A second setDeps only affects components built after
     * it.
     */
    private lateinit var faqDeps: FaqDeps

    val deps: FaqDeps
        get() = faqDeps

    fun setDeps(deps: FaqDeps) {
        faqDeps = deps
    }
}

/**
 * Keeps the feature's component across configuration changes of its screen.
 */
class FaqComponentViewModel : ViewModel() {
    val faqComponent: FaqComponent = DaggerFaqComponent.builder().deps(FaqDepsStore.deps).build()
}
