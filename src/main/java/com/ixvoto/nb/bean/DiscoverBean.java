/*
 * Holds a single BannerBean and a list of TaskBean.TasksBean entries. getTasks never returns null,
 * replacing an unset list with a fresh empty ArrayList, while getBanner returns null when no
 * banner was set.
 */
package com.ixvoto.nb.bean;

import java.util.ArrayList;
import java.util.List;

public class DiscoverBean {

    private BannerBean Banner;
    private List<TaskBean.TasksBean> Tasks;

    public BannerBean getBanner() {
        return Banner;
    }

    public List<TaskBean.TasksBean> getTasks() {
        return Tasks == null ? new ArrayList<>() : Tasks;
    }

    public void setBanner(BannerBean banner) {
        Banner = banner;
    }

    public void setTasks(List<TaskBean.TasksBean> tasks) {
        Tasks = tasks;
    }

    /**
     * Title, Link and Img are returned unchanged, so each may be null.
     */
    public static class BannerBean {

        private String Title;
        private String Link;
        private String Img;
        /**
         * IsGame is an int rather than a boolean, read raw through getIsGame, and reads 0 when
         * unset.
         */
        private int IsGame;
        public int getIsGame() {
            return IsGame;
        }

        public void setIsGame(int isGame) {
            IsGame = isGame;
        }
        public String getImg() {
            return Img;
        }

        public String getLink() {
            return Link;
        }

        public String getTitle() {
            return Title;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
