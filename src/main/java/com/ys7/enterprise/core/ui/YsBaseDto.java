package com.ys7.enterprise.core.ui;

/**
 * One row of a YsBaseAdapter list. The row's class picks its layout and holder through the
 * adapter's YsDtoStyle list, and the holder reads the wrapped data through getData.
 */
public class YsBaseDto<T> {

    private T data;

    public YsBaseDto(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Checks the row's input before it is submitted; throws with the message to show when the
     * input is not acceptable. Rows without input accept everything.
     */
    public void checkParam() throws Exception {
    }
}
