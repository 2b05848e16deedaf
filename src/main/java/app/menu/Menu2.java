/*
 * Immutable menu model that moves two ways: MenuMapper converts it to and from the
 * Bundle2.BundleCatalog entity, and the Parcelable code flattens it into an Android Parcel and
 * rebuilds it. A menu holds an optional Image and Quantity plus three lists: sections of
 * MenuOption, categories of MenuChoice, and extras that each wrap one MenuModifier. Every nested
 * type writes its fields in a fixed order and its Creator reads them back in that same order, so
 * writeToParcel and createFromParcel at each level must change together. MenuOption, MenuChoice
 * and MenuModifier also give a display label through Labeled.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.Image;
import app.catalog.model.Quantity;
import util.HashUtils;
import app.mapping.EntityMapper2;
import app.common.CommonUtils;

import util.HashUtils;

import util.iterables.IterableSizes;

import order.Bundle2;

import resources.StringResources;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Menu2 implements Parcelable {

	/**
	 * Android finds this static CREATOR to rebuild a Menu2 from a Parcel; Product2's creator also
	 * calls it directly to read its nested menu.
	 */
	public static final Parcelable.Creator<Menu2> CREATOR = new MenuCreator();

	/**
	 * Copies a BundleCatalog into a Menu2 and back, walking every nested list in order so element
	 * order is kept; entity label fields become model subtitle fields and the other way round.
	 */
	public static final class MenuMapper extends EntityMapper2<Menu2, Bundle2.BundleCatalog> {
			/**
			 * Converts the optional quantity entity to Quantity and back; one instance serves
			 * every call on this mapper.
			 */
			public final Quantity.QuantityMapper scheduleMapper = new Quantity.QuantityMapper();
			@Override
			public final Menu2 mapFromEntity(Bundle2.BundleCatalog source) {
				Intrinsics.checkNotNullParameter(source, "from");
				String imageId = source.code;
				// A null code gives a null image; otherwise the code string itself is handed to
				// Image.
				Image image = imageId != null ? new Image(imageId) : null;
				Quantity quantity = null;
				var schedule = source.quantity;
				// Quantity is optional: it stays null unless the entity carries one.
				if (schedule != null) {
					scheduleMapper.getClass();
					quantity = scheduleMapper.mapFromEntity(schedule);
				}
				Iterable<Bundle2.BundleOptionGroup> groups = source.optionGroups;
				// The lists are iterated without a null check, so optionGroups, categories and
				// items must be non-null; sizeOrDefault only sets the starting capacity of each
				// ArrayList.
				ArrayList<MenuSection> destination = new ArrayList<>(IterableSizes.sizeOrDefault(groups));
				for (Bundle2.BundleOptionGroup item : groups) {
					String id = item.id;
					Iterable<Bundle2.BundleOption> options = item.options;
					ArrayList<MenuOption> destinationOptions = new ArrayList<>(IterableSizes.sizeOrDefault(options));
					for (Bundle2.BundleOption option : options) {
						// Constructor order is id, subtitle, name, so the option's label lands in
						// subtitle; price and count are copied unchanged.
						MenuOption menuOption = new MenuOption(option.id, option.label, option.name, option.price, option.count);
						destinationOptions.add(menuOption);
					}
					// Each group becomes one section whose options keep the group's order.
					MenuSection menuSection = new MenuSection(id, item.label, item.name, destinationOptions);
					destination.add(menuSection);
				}
				Iterable<Bundle2.BundleCategory> categories = source.categories;
				ArrayList<MenuCategory> destinationCategories = new ArrayList<>(IterableSizes.sizeOrDefault(categories));
				for (Bundle2.BundleCategory category : categories) {
					String id = category.id;
					Iterable<Bundle2.BundleExtra> choices = category.extras;
					ArrayList<MenuChoice> destinationChoices = new ArrayList<>(IterableSizes.sizeOrDefault(choices));
					for (Bundle2.BundleExtra choice : choices) {
						// Same positional rule as options: label goes to subtitle, and choices
						// carry no count.
						MenuChoice menuChoice = new MenuChoice(choice.id, choice.label, choice.name, choice.price);
						destinationChoices.add(menuChoice);
					}
					MenuCategory menuCategory = new MenuCategory(id, category.label, category.name, destinationChoices);
					destinationCategories.add(menuCategory);
				}
				Iterable<Bundle2.BundleItem> extras = source.items;
				ArrayList<MenuExtra> destinationExtras = new ArrayList<>(IterableSizes.sizeOrDefault(extras));
				for (Bundle2.BundleItem extra : extras) {
					String id = extra.id;
					Bundle2.BundleItemPrice price = extra.price;
					// price is dereferenced directly, so each item must carry one; its four fields
					// become the extra's required MenuModifier.
					MenuModifier menuModifier = new MenuModifier(price.id, price.label, price.name, price.price);
					MenuExtra menuExtra = new MenuExtra(id, extra.label, extra.name, menuModifier);
					destinationExtras.add(menuExtra);
				}
				// The menu keeps the entity's id and name, with all three lists in source order.
				return new Menu2(source.id, source.name, image, quantity, destination, destinationCategories, destinationExtras);
			}

			@Override
			public final Bundle2.BundleCatalog mapToEntity(Menu2 source) {
				Intrinsics.checkNotNullParameter(source, "from");
				Image image = source.image;
				String imageId = null;
				// Only the image's url goes back into the entity; a null image leaves that field
				// null.
				if (image != null) imageId = image.url;
				app.menu.model.Quantity scheduleEntity = null;
				Quantity schedule = source.schedule;
				// The schedule is mapped back only when present, otherwise the entity gets null.
				if (schedule != null) {
					scheduleMapper.getClass();
					scheduleEntity = scheduleMapper.mapToEntity(schedule);
				}
				Iterable<MenuSection> sections = source.sections;
				ArrayList<Bundle2.BundleOptionGroup> destinationGroups = new ArrayList<>(IterableSizes.sizeOrDefault(sections));
				for (MenuSection menuSection : sections) {
					String sectionId = menuSection.id;
					Iterable<MenuOption> options = menuSection.options;
					ArrayList<Bundle2.BundleOption> destinationOptions = new ArrayList<>(IterableSizes.sizeOrDefault(options));
					for (MenuOption menuOption : options) {
						// Mirrors mapFromEntity: subtitle goes into the label slot, so a round
						// trip puts each value back where it came from.
						Bundle2.BundleOption bundleOption = new Bundle2.BundleOption(menuOption.id, menuOption.subtitle, menuOption.name, menuOption.price, menuOption.count);
						destinationOptions.add(bundleOption);
					}
					Bundle2.BundleOptionGroup bundleOptionGroup = new Bundle2.BundleOptionGroup(sectionId, menuSection.subtitle, menuSection.name, destinationOptions);
					destinationGroups.add(bundleOptionGroup);
				}
				Iterable<MenuCategory> items = source.items;
				ArrayList<Bundle2.BundleCategory> destinationCategories = new ArrayList<>(IterableSizes.sizeOrDefault(items));
				for (MenuCategory menuCategory : items) {
					String categoryId = menuCategory.id;
					Iterable<MenuChoice> choices = menuCategory.choices;
					ArrayList<Bundle2.BundleExtra> destinationChoices = new ArrayList<>(IterableSizes.sizeOrDefault(choices));
					for (MenuChoice choice : choices) {
						// Choices map back with the same four values, subtitle again in the label
						// position.
						Bundle2.BundleExtra extra = new Bundle2.BundleExtra(choice.id, choice.subtitle, choice.name, choice.price);
						destinationChoices.add(extra);
					}
					Bundle2.BundleCategory category = new Bundle2.BundleCategory(categoryId, menuCategory.subtitle, menuCategory.name, destinationChoices);
					destinationCategories.add(category);
				}
				Iterable<MenuExtra> extras = source.extras;
				ArrayList<Bundle2.BundleItem> destinationExtras = new ArrayList<>(IterableSizes.sizeOrDefault(extras));
				for (MenuExtra extra : extras) {
					String extraId = extra.id;
					MenuModifier modifier = extra.modifier;
					// The modifier is non-null by construction, so it becomes the item's price
					// entity without a check.
					Bundle2.BundleItemPrice price = new Bundle2.BundleItemPrice(modifier.id, modifier.subtitle, modifier.name, modifier.price);
					Bundle2.BundleItem bundleItem = new Bundle2.BundleItem(extraId, extra.subtitle, extra.name, price);
					destinationExtras.add(bundleItem);
				}
				return new Bundle2.BundleCatalog(source.id, source.name, imageId, scheduleEntity, destinationGroups, destinationCategories, destinationExtras);
			}
		}

	/**
	 * Rebuilds a Menu2 from the layout written by writeToParcel.
	 */
	public static final class MenuCreator implements Parcelable.Creator<Menu2> {
			@Override
			public final Menu2 createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Reads must follow writeToParcel exactly: id and name first, then before each
				// optional part an int flag where 0 means absent and any other value means the
				// part follows.
				String id = parcel.readString();
				String name = parcel.readString();
				Image image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
				Quantity schedule = parcel.readInt() == 0 ? null : Quantity.CREATOR.createFromParcel(parcel);
				// Each list is prefixed by its element count, which also sizes the ArrayList.
				int count = parcel.readInt();
				ArrayList<MenuSection> sections = new ArrayList<>(count);
				int sectionIndex = 0;
				// The loop hands readInto the current index and takes its return value as the new
				// index, stopping once that equals the count; with a count of 0 the body never
				// runs and the list stays empty.
				while (sectionIndex != count) {
					sectionIndex = HashUtils.readInto(MenuSection.CREATOR, parcel, sections, sectionIndex, 1);
				}
				// count is reused for categories and then extras, in the order writeToParcel wrote
				// them.
				count = parcel.readInt();
				ArrayList<MenuCategory> categories = new ArrayList<>(count);
				int categoryIndex = 0;
				while (categoryIndex != count) {
					categoryIndex = HashUtils.readInto(MenuCategory.CREATOR, parcel, categories, categoryIndex, 1);
				}
				count = parcel.readInt();
				ArrayList<MenuExtra> extras = new ArrayList<>(count);
				int extraIndex = 0;
				while (extraIndex != count) {
					extraIndex = HashUtils.readInto(MenuExtra.CREATOR, parcel, extras, extraIndex, 1);
				}
				return new Menu2(id, name, image, schedule, sections, categories, extras);
			}

			@Override
			public final Menu2[] newArray(int size) {
				return new Menu2[size];
			}
		}

	/**
	 * Required; the constructor rejects null.
	 */
	public final String id;
	public final String name;
	/**
	 * Optional; written behind a presence flag.
	 */
	public final Image image;
	public final Quantity schedule;
	public final List<MenuSection> sections;
	public final List<MenuCategory> items;
	public final List<MenuExtra> extras;

	/**
	 * id and name must be non-null; the three lists are stored by reference, so later changes the
	 * caller makes to them show through this menu.
	 */
	public Menu2(String id, String name, Image image, Quantity schedule, ArrayList<MenuSection> sections, ArrayList<MenuCategory> items, ArrayList<MenuExtra> extras) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		this.id = id;
		this.name = name;
		this.image = image;
		this.schedule = schedule;
		this.sections = sections;
		this.items = items;
		this.extras = extras;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeString(this.id);
		parcel.writeString(this.name);
		// 0 marks a missing image; 1 is followed by the image's own parcel data.
		if (this.image == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.image.writeToParcel(parcel, flags);
		}
		// Same flag scheme as the image, so MenuCreator can skip a null schedule.
		if (this.schedule == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.schedule.writeToParcel(parcel, flags);
		}
		// MenuCreator reads an int count at this point; the loop then writes each section through
		// the iterator writeSize returns.
		Iterator sectionIterator = HashUtils.writeSize(this.sections, parcel);
		while (sectionIterator.hasNext()) {
			((MenuSection) sectionIterator.next()).writeToParcel(parcel, flags);
		}
		Iterator itemIterator = HashUtils.writeSize(this.items, parcel);
		while (itemIterator.hasNext()) {
			((MenuCategory) itemIterator.next()).writeToParcel(parcel, flags);
		}
		// Extras come last, so any new field must be added after them on both the write and read
		// sides.
		Iterator extraIterator = HashUtils.writeSize(this.extras, parcel);
		while (extraIterator.hasNext()) {
			((MenuExtra) extraIterator.next()).writeToParcel(parcel, flags);
		}
	}

	/**
	 * Anything with a display label; LabelSelector2 maps Labeled values to their label.
	 */
	public interface Labeled {
		String label();
	}

	/**
	 * Named group of MenuChoice values; parcel form is id, subtitle, name, then a counted list of
	 * choices.
	 */
	public static final class MenuCategory implements Parcelable {
		public static final Parcelable.Creator<MenuCategory> CREATOR = new MenuCategoryCreator();

		public static final class MenuCategoryCreator implements Parcelable.Creator<MenuCategory> {
			@Override
			public final MenuCategory createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String id = parcel.readString();
				String subtitle = parcel.readString();
				String name = parcel.readString();
				int count = parcel.readInt();
				// The count read just before sizes the list and bounds the loop, matching the
				// writeSize call in writeToParcel.
				ArrayList<MenuChoice> choices = new ArrayList<>(count);
				int index = 0;
				while (index != count) {
					index = HashUtils.readInto(MenuChoice.CREATOR, parcel, choices, index, 1);
				}
				return new MenuCategory(id, subtitle, name, choices);
			}

			@Override
			public final MenuCategory[] newArray(int size) {
				return new MenuCategory[size];
			}
		}

		public final String id;
		public final String name;
		public final List<MenuChoice> choices;
		public final String subtitle;

		/**
		 * subtitle may be null; id and name must not be.
		 */
		public MenuCategory(String id, String subtitle, String name, ArrayList<MenuChoice> choices) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			this.id = id;
			this.subtitle = subtitle;
			this.name = name;
			this.choices = choices;
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "out");
			parcel.writeString(this.id);
			parcel.writeString(this.subtitle);
			parcel.writeString(this.name);
			Iterator choiceIterator = HashUtils.writeSize(this.choices, parcel);
			while (choiceIterator.hasNext()) {
				((MenuChoice) choiceIterator.next()).writeToParcel(parcel, flags);
			}
		}
	}

	/**
	 * Single priced choice; parcel form is three strings followed by the price as a double.
	 */
	public static final class MenuChoice implements Labeled, Parcelable {
		public static final Parcelable.Creator<MenuChoice> CREATOR = new MenuChoiceCreator();

		public final String id;
		public final String name;
		public final String subtitle;
		public final double price;

		public MenuChoice(String id, String subtitle, String name, double price) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			this.id = id;
			this.subtitle = subtitle;
			this.name = name;
			this.price = price;
		}

		@Override
		public String label() {
			return this.name;
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "out");
			parcel.writeString(this.id);
			parcel.writeString(this.subtitle);
			parcel.writeString(this.name);
			parcel.writeDouble(this.price);
		}

		public static final class MenuChoiceCreator implements Parcelable.Creator<MenuChoice> {
			@Override
			public final MenuChoice createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Java evaluates arguments left to right, so the reads happen in the order
				// writeToParcel wrote them: id, subtitle, name, price.
				return new MenuChoice(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble());
			}

			@Override
			public final MenuChoice[] newArray(int size) {
				return new MenuChoice[size];
			}
		}
	}

	/**
	 * Priced modifier with the same fields and parcel layout as MenuChoice, used as the required
	 * part of a MenuExtra.
	 */
	public static final class MenuModifier implements Labeled, Parcelable {
		public static final Parcelable.Creator<MenuModifier> CREATOR = new MenuModifierCreator();

		public final String id;
		public final String name;
		public final String subtitle;
		public final double price;

		public MenuModifier(String id, String subtitle, String name, double price) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			this.id = id;
			this.subtitle = subtitle;
			this.name = name;
			this.price = price;
		}

		public String label() {
			return this.name;
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "out");
			parcel.writeString(this.id);
			parcel.writeString(this.subtitle);
			parcel.writeString(this.name);
			parcel.writeDouble(this.price);
		}

		public static final class MenuModifierCreator implements Parcelable.Creator<MenuModifier> {
			@Override
			public final MenuModifier createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Reads id, subtitle, name, price left to right, matching writeToParcel.
				return new MenuModifier(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble());
			}

			@Override
			public final MenuModifier[] newArray(int size) {
				return new MenuModifier[size];
			}
		}
	}

	/**
	 * Extra whose priced part is one MenuModifier; the modifier is required, so it is written
	 * inline with no presence flag.
	 */
	public static final class MenuExtra implements Parcelable {
		public static final Parcelable.Creator<MenuExtra> CREATOR = new MenuExtraCreator();

		public final MenuModifier modifier;
		public final String id;
		public final String name;
		public final String subtitle;

		public MenuExtra(String id, String subtitle, String name, MenuModifier modifier) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			Intrinsics.checkNotNullParameter(modifier, "modifier");
			this.id = id;
			this.subtitle = subtitle;
			this.name = name;
			this.modifier = modifier;
		}

		public int describeContents() {
			return 0;
		}

		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "out");
			parcel.writeString(this.id);
			parcel.writeString(this.subtitle);
			parcel.writeString(this.name);
			// The modifier's fields follow the extra's three strings directly, and
			// MenuExtraCreator reads them in that place.
			this.modifier.writeToParcel(parcel, flags);
		}

		public static final class MenuExtraCreator implements Parcelable.Creator<MenuExtra> {
			@Override
			public final MenuExtra createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The modifier is read last, right after the three strings, matching the write
				// order.
				return new MenuExtra(parcel.readString(), parcel.readString(), parcel.readString(), MenuModifier.CREATOR.createFromParcel(parcel));
			}

			@Override
			public final MenuExtra[] newArray(int size) {
				return new MenuExtra[size];
			}
		}
	}

	/**
	 * Priced option with an integer count; unlike the other labeled types its label includes the
	 * count.
	 */
	public static final class MenuOption implements Labeled, Parcelable {
		public static final Parcelable.Creator<MenuOption> CREATOR = new MenuOptionCreator();

		public final String id;
		public final String subtitle;
		public final String name;
		public final double price;
		public final int count;

		public MenuOption(String id, String subtitle, String name, double price, int count) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			this.id = id;
			this.subtitle = subtitle;
			this.name = name;
			this.price = price;
			this.count = count;
		}

		// Formats the name together with the count through a string resource
		@Override
		public final String label() {
			// Argument order matters: name fills the first placeholder and count the second, so a
			// name of "Soup" with count 2 gives the array {"Soup", 2}.
			Object[] formatArgs = new Object[2];
			Integer boxedCount = this.count;
			formatArgs[0] = this.name;
			formatArgs[1] = boxedCount;
			// The pattern is looked up by this numeric resource id through CommonUtils; reordering
			// formatArgs needs a matching pattern.
			return CommonUtils.getLocalizedFormattedString(2131951906, formatArgs);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "out");
			parcel.writeString(this.id);
			parcel.writeString(this.subtitle);
			parcel.writeString(this.name);
			parcel.writeDouble(this.price);
			// count is written last and read last by MenuOptionCreator.
			parcel.writeInt(this.count);
		}

		public static final class MenuOptionCreator implements Parcelable.Creator<MenuOption> {
			@Override
			public final MenuOption createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Left-to-right argument evaluation keeps these reads in write order: three
				// strings, the double price, then the int count.
				return new MenuOption(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt());
			}

			@Override
			public final MenuOption[] newArray(int size) {
				return new MenuOption[size];
			}
		}
	}

	/**
	 * Named group of MenuOption values; parcel form is id, subtitle, name, then a counted list of
	 * options.
	 */
	public static final class MenuSection implements Parcelable {
		public static final Parcelable.Creator<MenuSection> CREATOR = new MenuSectionCreator();

		public static final class MenuSectionCreator implements Parcelable.Creator<MenuSection> {
			@Override
			public final MenuSection createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String id = parcel.readString();
				String subtitle = parcel.readString();
				String name = parcel.readString();
				int count = parcel.readInt();
				// Pre-sized from the count written by writeSize in writeToParcel; the loop stops
				// once readInto returns an index equal to that count.
				ArrayList<MenuOption> options = new ArrayList<>(count);
				int index = 0;
				while (index != count) {
					index = HashUtils.readInto(MenuOption.CREATOR, parcel, options, index, 1);
				}
				return new MenuSection(id, subtitle, name, options);
			}

			@Override
			public final MenuSection[] newArray(int size) {
				return new MenuSection[size];
			}
		}

		public final String subtitle;
		public final List<MenuOption> options;
		public final String id;
		public final String name;

		/**
		 * subtitle may be null; id and name must not be; the options list is kept by reference.
		 */
		public MenuSection(String id, String subtitle, String name, ArrayList<MenuOption> options) {
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(name, "name");
			this.id = id;
			this.subtitle = subtitle;
			this.name = name;
			this.options = options;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "out");
			parcel.writeString(this.id);
			parcel.writeString(this.subtitle);
			parcel.writeString(this.name);
			// Writes the option count, then each option in list order.
			Iterator optionIterator = HashUtils.writeSize(this.options, parcel);
			while (optionIterator.hasNext()) {
				((MenuOption) optionIterator.next()).writeToParcel(parcel, flags);
			}
		}
	}
}
