/*
 * Runs a five-page tutorial pager. It builds a fixed page list, attaches the adapter and page
 * indicator to the ViewPager2, and then submits the list. The page callback and the next button
 * both set the button label, which reads begin on the last page and next on the others. Next on
 * the last page, or skip on any page, leaves by navigating up.
 */
package com.norlarex.app.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.databinding.FragmentTutorialBinding
import androidx.viewpager2.widget.ViewPager2

class TutorialFragment : NorlaRexFragment(R.layout.fragment_tutorial) {
    private val viewBinding by viewBinding(FragmentTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ids must stay unique for DiffCallback, and getString needs an attached fragment, which
        // holds once onViewCreated runs.
        val data = listOf(
            TutorialItem(
                1,
                R.drawable.tutorial1,
                getString(R.string.tutorial1)
            ),
            TutorialItem(
                2,
                R.drawable.tutorial2,
                getString(R.string.tutorial2)
            ),
            TutorialItem(
                3,
                R.drawable.tutorial3,
                getString(R.string.tutorial3)
            ),
            TutorialItem(
                4,
                R.drawable.tutorial4,
                getString(R.string.tutorial4)
            ),
            TutorialItem(
                5,
                R.drawable.tutorial5,
                getString(R.string.tutorial5)
            ),
        )

        val adapter = TutorialAdapter()
        viewBinding.viewPager2.adapter = adapter
        viewBinding.diIndicator.attachTo(viewBinding.viewPager2)
        adapter.submitList(data)

        viewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 5 pages, index 4 is the last, so the label becomes begin there and next on
                // indices 0 to 3.
                if (viewBinding.viewPager2.currentItem == data.size - 1) {
                    viewBinding.btnNext.text = getString(R.string.begin)
                } else {
                    viewBinding.btnNext.text = getString(R.string.next1)
                }
                super.onPageSelected(position)
            }
        })

        viewBinding.btnNext.setOnClickListener {
            // On the last page the button finishes the tutorial by popping this destination;
            // otherwise it smooth-scrolls one page ahead, e.g. from index 2 to 3, and
            // onPageSelected then sets the label for the new page.
            if (viewBinding.viewPager2.currentItem == data.size - 1) {
                viewBinding.btnNext.text = getString(R.string.begin)
                findNavController().navigateUp()
            } else {
                viewBinding.btnNext.text = getString(R.string.next1)
                viewBinding.viewPager2.setCurrentItem(viewBinding.viewPager2.currentItem + 1, true)
            }
        }

        // Skip leaves at once from any page, the same way finishing does.
        viewBinding.btnSkip.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
