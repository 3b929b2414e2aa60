package android.support.v4.view;

/**
 * Stand-in for the support library's NestedScrollingChild. Its methods are those of the
 * framework's View, which the implementing views override.
 */
public interface NestedScrollingChild {
}
