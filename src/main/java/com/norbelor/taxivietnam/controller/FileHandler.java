/*
 * Loads bundled asset files through the Context's AssetManager and turns them into strings,
 * bitmaps, asset URLs or lists of Bus records. Text files are read whole, as their first line
 * only, or as everything after the first line, so a file's first line can serve as its title.
 * GetListBus(int) maps a city index to a fixed asset name and hands it to the filename overload,
 * which parses five-line records. ReadTxtForWebView combines ReadFirstLine and ReadTxt into a
 * small HTML page.
 */
package com.norbelor.taxivietnam.controller;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norbelor.taxivietnam.model.Bus;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileHandler {
	private Context context;

	public FileHandler(Context context) {
		this.context = context;
	}

	/**
	 * Copies the asset byte by byte into memory and converts it with the platform default charset;
	 * a failure to open is only printed, not rethrown.
	 */
	public String ReadTxt(String filename) {
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(filename);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {

			int temp = inputStream.read();
			while (temp != -1) {
				byteArrayOutputStream.write(temp);
				temp = inputStream.read();
			}
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return byteArrayOutputStream.toString();
	}

	/**
	 * Open errors reach the caller as IOException, while data that BitmapFactory cannot decode
	 * gives a null bitmap.
	 */
	public Bitmap getBitmapFromAssets(String fileName) throws IOException {
		AssetManager assetManager = context.getAssets();
		InputStream inputStream = assetManager.open(fileName);
		Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		return bitmap;
	}
	
	public static String GetFileNameHtmlInAsses(String filename){
		return "file:///android_asset/"+ filename;
	}

	/**
	 * Returns null when the asset can't be opened or is empty; the reader is closed in finally
	 * either way.
	 */
	public String ReadFirstLine(String filename) {
		BufferedReader br = null;
		String ret = null;
		try {

			br = new BufferedReader(new InputStreamReader(context.getAssets()
					.open(filename)));
			ret = br.readLine();

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return ret;
	}

	public String ReadContent(String filename) {
		BufferedReader br = null;
		String ret = null;
		try {

			br = new BufferedReader(new InputStreamReader(context.getAssets()
					.open(filename)));
			// The first line is the title and is skipped
			String temp = br.readLine();
			// Set only after the open and title read succeed, so a failed open still yields null
			// while a title-only file yields an empty string.
			ret = "";
			while ((temp = br.readLine()) != null) {
				ret += temp + "\n";
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return ret;
	}

	public List<Bus> GetListBus(String filename) {
		BufferedReader br = null;
		List<Bus> lstBus = new ArrayList<Bus>();
		try {

			br = new BufferedReader(new InputStreamReader(context.getAssets()
					.open(filename)));
			String firstline = br.readLine();

			// Each bus spans five lines: id, name, route, return route and info
			while (firstline != null) {
				String secondline = br.readLine();
				String thirdline = br.readLine();
				String fouthline = br.readLine();
				String fithline = br.readLine();
				// Only the text between the first and second colon is kept: "Id:12" gives "12",
				// while "Name:A:B" gives just "A".
				String temp1[] = firstline.split(":");
				String temp2[] = secondline.split(":");
				String temp3[] = thirdline.split(":");
				String temp4[] = fouthline.split(":");
				System.out.println(temp1[0]);
				System.out.println(temp1[1]);
				System.out.println(temp2[1]);
				System.out.println(temp3[1]);
				System.out.println(temp4[1]);
				Bus bus = new Bus();
				bus.Id = temp1[1];
				bus.Name = temp2[1];
				bus.Route = temp3[1];
				bus.Back = temp4[1];
				// The fifth line is not split on colons; its semicolons become line breaks, so
				// "a;b" is stored as two lines.
				bus.Info = fithline.replace(";", "\n");
				System.out.println(bus.Info);
				lstBus.add(bus);
				firstline = br.readLine();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure discards any buses already parsed and returns null rather than a
			// partial list.
			lstBus = null;
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return lstBus;
	}

	public List<Bus> GetListBus(int id) {
		List<Bus> lstBus = null;
		// The indices follow the order of Constant.City_Str; any other value returns null.
		switch (id) {
		case 0:
			lstBus = GetListBus("bus_hanoi.txt");
			break;
		case 1:
			lstBus = GetListBus("bus_sg.txt");
			break;
		case 2:
			lstBus = GetListBus("bus_danang.txt");
			break;
		case 3:
			lstBus = GetListBus("bus_nhatrang.txt");
			break;
		case 4:
			lstBus = GetListBus("bus_dalat.txt");
			break;
		case 5:
			lstBus = GetListBus("bus_halong.txt");
			break;
		case 6:
			lstBus = GetListBus("bus_thaibinh.txt");
			break;
		}
		return lstBus;
	}

	/**
	 * The title line fills the heading and, because ReadTxt returns the whole file, appears again
	 * at the start of the paragraph.
	 */
	public String ReadTxtForWebView(String filename) {
		return "<!DOCTYPE html><html><head><meta charset=UTF-8></head><h1>" + ReadFirstLine(filename) + "</h1>"
				+ "<body><p>" + ReadTxt(filename) + "</p></body>";
	}

}
