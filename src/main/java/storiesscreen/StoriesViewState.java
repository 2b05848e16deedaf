/*
 * Queues each showStories call as a Moxy command, applies it to every attached view, then marks it
 * applied, so views that attach later still receive the stories.
 */
package storiesscreen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import stories.StoriesEntity;

/** Moxy view state of {@link StoriesView}, written as moxy-compiler would generate it. */
public final class StoriesViewState extends MvpViewState<StoriesView> implements StoriesView {

    @Override
    public void showStories(StoriesEntity stories) {
        ShowStoriesCommand cmd = new ShowStoriesCommand(stories);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        for (StoriesView view : views) {
            view.showStories(stories);
        }
        viewCommands.afterApply(cmd);
    }

    public final class ShowStoriesCommand extends ViewCommand<StoriesView> {
        public final StoriesEntity stories;

        ShowStoriesCommand(StoriesEntity stories) {
            // AddToEndSingleStrategy keeps only the newest showStories command, so a reattached
            // view gets only the latest stories.
            super("showStories", AddToEndSingleStrategy.class);
            this.stories = stories;
        }

        @Override
        public void apply(StoriesView view) {
            view.showStories(stories);
        }
    }
}
