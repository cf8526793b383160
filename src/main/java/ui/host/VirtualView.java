package ui.host;

/** A view drawn by its host rather than added to the view tree; held by a VirtualViewHolder. */
public interface VirtualView {
}
