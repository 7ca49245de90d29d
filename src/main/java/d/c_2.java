package d;

/** ActivityResultContracts.StartActivityForResult under its short name. */
public final class c_2 extends contracts.StartActivityForResultContract {
}
