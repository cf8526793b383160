package corner;

/** A view that clips its children to rounded corners. */
public interface RoundCornerView {

    void setCornerRadius(float radius);
}
