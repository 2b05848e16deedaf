package ui.stories

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.catalog.model.BannerNotice
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentStoriesBinding
import com.pelraro.feat.ui.stories.StoriesPresenter
import com.pelraro.feat.utils.view.StoriesView as StoriesPager
import moxy.ktx.moxyPresenter
import stories.StoriesEntity
import storiesscreen.StoriesView

/**
 * A set of stories opened by a STORIES link ("stories_id"), shown by the first commit's StoriesView: one story's
 * picture at a time under its steps bar (MultiProgressBar), a tap on the left third goes back, elsewhere forward
 * (past the last story, or back from the first, the screen closes), a loaded story runs its time and moves on;
 * the spinner shows until a story's picture arrives, and a story's button follows its link.
 */
class StoriesFragment : BaseMvpFragment(R.layout.fragment_stories), StoriesView {

    override val fragmentTag = "StoriesFragment"

    private val presenter by moxyPresenter {
        StoriesPresenter(requireArguments().getString("stories_id").orEmpty())
    }

    private val binding by viewBinding(FragmentStoriesBinding::bind)

    private var stories: StoriesEntity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.storiesClose)!!.setOnClickListener { goBack() }
        binding.storiesView.setOnStoriesOverListener(object : StoriesPager.StoriesListener {
            override fun onStoriesOver() {
                goBack()
            }

            override fun onStoryChanged(indexOfStory: Int) {
                binding.progressBar.isVisible = true
                showButton(indexOfStory)
            }

            override fun onStoryLoaded() {
                binding.progressBar.isVisible = false
            }
        })
    }

    override fun showStories(stories: StoriesEntity) {
        this.stories = stories
        binding.storiesView.setStories(stories.stories.map { StoriesPager.ImageStory(Uri.parse(it.imageId)) })
    }

    private fun showButton(position: Int) {
        val button = stories?.stories?.getOrNull(position)?.button
        binding.btnStory.isVisible = button != null
        if (button != null) {
            binding.btnStory.text = button.text
            runCatching { Color.parseColor(button.colorScheme.backgroundColor) }
                .onSuccess { binding.btnStory.setBackgroundColor(it) }
            runCatching { Color.parseColor(button.colorScheme.textColor) }
                .onSuccess { binding.btnStory.setTextColor(it) }
            binding.btnStory.setOnClickListener {
                createRouter()?.handleLink(BannerNotice.BannerNoticeMapper.fromEntity(button.link))
            }
        }
    }
}
