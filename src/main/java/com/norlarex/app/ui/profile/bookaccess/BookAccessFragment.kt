/*
 * Shows three radio choices for book access and pre-checks the one whose index arrives in the
 * arguments. When the user checks another choice, its list index goes to the view model, and the
 * view model's callback navigates back up. Whether SELECTED_WHO is present decides the flag passed
 * along with the index. Injection runs before the view model is first touched.
 */
package com.norlarex.app.ui.profile.bookaccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.databinding.FragmentBookAccessBinding
import com.norlarex.getAppComponent
import javax.inject.Inject

class BookAccessFragment : NorlaRexFragment(R.layout.fragment_book_access) {
    companion object {
        const val SELECTED_WHO = "selected_who"
        const val SELECTED_VIS = "selected_vis"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding by viewBinding(FragmentBookAccessBinding::bind)

    private val viewModel: BookAccessViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = view.context
        // This must come before any use of viewModel, because the lazy viewModels delegate reads
        // viewModelFactory on first access.
        ctx.getAppComponent().inject(this)

        with(viewBinding) {
            // in BookAccess order: Everyone, Friends, FriendsOfFriends
            val choices = listOf(rbEveryone, rbFriends, rbFriendsOfFriends)
            // This is true only when SELECTED_WHO was supplied, even if SELECTED_VIS is supplied
            // too.
            val isWho = arguments?.containsKey(SELECTED_WHO) == true

            // Missing arguments or keys give null or -1, so getOrNull checks nothing; for example,
            // SELECTED_WHO = 1 checks rbFriends.
            arguments?.getInt(SELECTED_WHO, -1).run {
                choices.getOrNull(this ?: -1)?.isChecked = true
            }
            arguments?.getInt(SELECTED_VIS, -1).run {
                choices.getOrNull(this ?: -1)?.isChecked = true
            }
            // The checked view id is mapped back to its list position, so checking
            // rbFriendsOfFriends passes 2.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                viewModel.setSelection(choices.indexOfFirst { it.id == checkedId }, isWho) {
                    Navigation.findNavController(root).navigateUp()
                }
            }
        }
    }

}
