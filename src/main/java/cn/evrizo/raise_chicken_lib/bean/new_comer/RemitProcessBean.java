/*
 * A mutable row of the newcomer remittance step list. The step number is fixed at construction,
 * while the text and the status code can change as the process advances.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

/**
 * One step of the newcomer remittance list: status 0 waiting, 1 running, 2 done.
 */
public class RemitProcessBean {
    private final int step;
    private String content;
    private int status;

    public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
