package shape;

/** Something whose corners can be rounded, all alike or one radius per corner. */
public interface Roundable {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
