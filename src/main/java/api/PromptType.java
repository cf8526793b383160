package api;

/** How the user centre shows a prompt. */
public enum PromptType {
    DEFAULT
}
