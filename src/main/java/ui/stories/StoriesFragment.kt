package ui.stories

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.catalog.model.BannerNotice
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentStoriesBinding
import com.pelraro.feat.ui.stories.StoriesPresenter
import moxy.ktx.moxyPresenter
import stories.StoriesEntity
import storiesscreen.StoriesView

/**
 * A set of stories opened by a STORIES link ("stories_id"): one story's picture at a time, a tap
 * shows the next one (after the last the screen closes), and a story's button follows its link.
 */
class StoriesFragment : BaseMvpFragment(R.layout.fragment_stories), StoriesView {

    override val fragmentTag = "StoriesFragment"

    private val presenter by moxyPresenter {
        StoriesPresenter(requireArguments().getString("stories_id").orEmpty())
    }

    private val binding by viewBinding(FragmentStoriesBinding::bind)

    private var stories: StoriesEntity? = null
    private var index = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivStory.setOnClickListener { showStory(index + 1) }
    }

    override fun showStories(stories: StoriesEntity) {
        this.stories = stories
        showStory(0)
    }

    private fun showStory(position: Int) {
        val items = stories?.stories ?: return
        if (position >= items.size) {
            goBack()
            return
        }
        index = position
        val story = items[position]
        binding.ivStory.load(story.imageId)
        val button = story.button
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
