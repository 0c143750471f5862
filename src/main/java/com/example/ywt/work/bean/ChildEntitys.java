package com.example.ywt.work.bean;

/**
 * A second kind of child row under an approval group (ApprovaBean.DataBean childrenss);
 * nothing reads its content yet.
 */
public class ChildEntitys {
}
