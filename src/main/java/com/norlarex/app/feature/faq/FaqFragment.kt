/*
 * Shows the FAQ list. In onAttach the fragment injects itself from a component held by
 * FaqComponentViewModel. In onViewCreated it sets the header title, attaches a FaqAdapter to the
 * RecyclerView and submits each list that the view model's state emits. The view model is built
 * lazily from the injected factory, so injection in onAttach must run before viewModel is first
 * read.
 */
package com.norlarex.app.feature.faq

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.feature.faq.databinding.FragmentFaqBinding
import com.norlarex.app.feature.faq.di.FaqComponentViewModel
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FaqFragment : NorlaRexFragment(R.layout.fragment_faq) {

    @Inject lateinit var faqViewModelFactory: Lazy<FaqViewModel.Factory>
    private val viewModel: FaqViewModel by viewModels {
        faqViewModelFactory.get()
    }
    private val viewBinding: FragmentFaqBinding by viewBinding(FragmentFaqBinding::bind)
    /**
     * One adapter lives as long as the fragment instance and is attached again to each new
     * RecyclerView when the view is recreated.
     */
    private val adapter = FaqAdapter()
    private var navController: NavController? = null

    override fun onAttach(context: Context) {
        // ViewModelProvider(this) scopes FaqComponentViewModel to this fragment, so the same
        // component is reused across configuration changes.
        ViewModelProvider(this).get(FaqComponentViewModel::class.java)
            .faqComponent
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            navController = Navigation.findNavController(root)
            header.setTitle(getString(R.string.faq))
            recyclerView.adapter = adapter
            with(viewModel) {
                // Collection follows the view lifecycle: it pauses below STARTED and is cancelled
                // with viewLifecycleOwner's scope when the view is destroyed.
                state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { adapter.submitList(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }
}
