/*
 * Holds one page of a paged query: the requested page and page size, the total row count, the page
 * count derived from it, and the rows of the page. Set the page size before calling setTotalRows,
 * because the page count uses the size at that moment.
 */
package cn.com.do1.component.util;

import java.io.Serializable;
import java.util.List;

/**
 * 分页组件：当前页、页面大小、记录总数、总页数及当前页数据.
 */
public class Pager<T> implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** 默认页面大小. */
	public static final int DEFAULT_PAGE_SIZE = 10;

	private int currentPage = 1;

	private int pageSize = DEFAULT_PAGE_SIZE;

	private long totalRows;

	private int totalPages;

	private List<T> pageData;

	public Pager()
	{
	}

	public Pager(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public long getTotalRows()
	{
		return totalRows;
	}

	/**
	 * 设置记录总数，同时算出总页数.
	 * @param totalRows
	 */
	public void setTotalRows(long totalRows)
	{
		this.totalRows = totalRows;
		// Ceiling division: 5 rows at size 2 give (5+1)/2 = 3 pages, and 0 rows give 0 pages; a
		// page size of 0 throws ArithmeticException.
		this.totalPages = (int) ((totalRows + pageSize - 1) / pageSize);
	}

	public int getTotalPages()
	{
		return totalPages;
	}

	public void setTotalPages(int totalPages)
	{
		// Overrides the computed count until setTotalRows runs again.
		this.totalPages = totalPages;
	}

	public List<T> getPageData()
	{
		return pageData;
	}

	public void setPageData(List<T> pageData)
	{
		this.pageData = pageData;
	}

	/**
	 * 当前页之前的记录数.
	 * @return
	 */
	public int getStartRow()
	{
		// Page 1 gives 0, and page 2 at size 2 gives 2, so that page starts after the first two
		// rows.
		return (currentPage - 1) * pageSize;
	}
}
