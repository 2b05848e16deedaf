package storiesscreen

import moxy.MvpView
import stories.StoriesEntity

/** The stories screen as StoriesPresenter drives it. */
interface StoriesView : MvpView {
    fun showStories(stories: StoriesEntity)
}
