package stories

/**
 * A set of stories as StoriesResponse maps it: id, name, description and the stories in server
 * order.
 */
class StoriesEntity(
    val id: String,
    val name: String,
    val description: String,
    val stories: List<StoryEntity>,
)
