package app.selector;

/** The row picker that the item queue asks as it hands items to the renderer. */
public interface QueueListener extends ItemSelector {
}
