package com.example.ywt.work.bean;

/**
 * A child row under an approval group (ApprovaBean.DataBean children); nothing reads its
 * content yet.
 */
public class ChildEntity {
}
