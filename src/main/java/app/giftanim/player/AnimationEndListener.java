package app.giftanim.player;

/** Told once when a gift animation has played to its end. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
