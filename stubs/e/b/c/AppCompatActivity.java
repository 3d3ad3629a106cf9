package e.b.c;

/**
 * Stands for androidx.appcompat.app.AppCompatActivity under its obfuscated package; the real one
 * is the superclass of e.n.b.r and does the work.
 */
public class AppCompatActivity extends e.n.b.r {
}
