package W;

/** Bridge for Modifier under another obfuscated name (W.Modifier): the bridge modifier; {@code a_2.a} is the empty one (W.f_2's). */
public interface Modifier extends f_2 {
}
