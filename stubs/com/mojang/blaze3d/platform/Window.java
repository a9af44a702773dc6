// Stand-in for Minecraft's Window: a real GLFW window when a display is there (not Mojang code).
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;

public class Window {
	private final long handle;
	private int width = 854, height = 480, x, y;
	private boolean fullscreen;

	public Window(String title) {
		long h = 0;
		try {
			GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_X11);
			if (GLFW.glfwInit()) {
				GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
				h = GLFW.glfwCreateWindow(width, height, title, 0, 0);
			}
		} catch (Throwable ignored) {}
		handle = h;
	}

	public long m_85439_() { return handle; }
	public boolean m_85440_() { return fullscreen; }

	public void m_85438_() {
		fullscreen = !fullscreen;
		if (handle == 0) return;
		if (fullscreen) {
			int[] a = new int[1], b = new int[1];
			GLFW.glfwGetWindowPos(handle, a, b);
			x = a[0]; y = b[0];
			long mon = GLFW.glfwGetPrimaryMonitor();
			GLFWVidMode m = GLFW.glfwGetVideoMode(mon);
			GLFW.glfwSetWindowMonitor(handle, mon, 0, 0, m.width(), m.height(), GLFW.GLFW_DONT_CARE);
		} else GLFW.glfwSetWindowMonitor(handle, 0, x, y, 854, 480, GLFW.GLFW_DONT_CARE);
		refresh();
	}

	public void refresh() {
		if (handle == 0) return;
		GLFW.glfwPollEvents();
		int[] w = new int[1], h = new int[1];
		GLFW.glfwGetWindowSize(handle, w, h);
		width = w[0]; height = h[0];
	}

	/**
	 * Takes the largest scale fitting 320 by 240; Minecraft caps it at the GUI scale option.
	 */
	private int scale() {
		int s = 1;
		while (width / (s + 1) >= 320 && height / (s + 1) >= 240) s++;
		return s;
	}

	public int m_85445_() { return -Math.floorDiv(-width, scale()); }
	public int m_85446_() { return -Math.floorDiv(-height, scale()); }
}
