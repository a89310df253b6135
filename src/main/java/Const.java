// Both screens implement Const; they read no constant from it.
public interface Const {
}
