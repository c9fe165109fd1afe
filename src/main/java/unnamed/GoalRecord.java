/*
 * Holds one savings goal's inputs and results and renders them as HTML tables. The constructor
 * copies the values it is given, since future value and the required monthly and lump-sum amounts
 * are passed in rather than computed here. It then builds html from two tables: a month-by-month
 * table for depositing monthlyInvestment each month and a year-by-year table for investing
 * lumpSumInvestment once. Both compound monthly at rateOfReturn, and the constructor fills
 * monthlyRows and lumpSumRows with one PeriodRow per year. buildGoalSummary separately renders
 * inputs and results as a two-column table on demand.
 */
package unnamed;

import com.github.mikephil.charting.utils.Utils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * The Class GoalRecord is a class use to store plan related settings and values.
 */
public class GoalRecord implements Serializable{
	
	/** The record id (the row's _id in tb_goals). */
	public int recordId;
	
	/** The goal name. */
	public String goalName; 
	
	/** The years. */
	public int years;
	
	/** The present value. */
	public float presentValue;
	
	/** The rate of return. */
	public float rateOfReturn;
	
	/** The rate of return after the period (during retirement). */
	public float postRateOfReturn;
	
	/** The inflation rate. */
	public float inflationRate;
	
	/** The existing investment. */
	public float existingInvestment;
	
	/** The existing rate. */
	public float existingRate;
	
	/** The future value. */
	public double futureValue;
	
	/** The appreciation. */
	public double appreciation;
	
	/** The initial balance. */
	public double initialBalance;
	
	/** The monthly investment. */
	public double monthlyInvestment;
	
	/** The lump sum investment. */
	public double lumpSumInvestment;
	
	/** The settings. */
	public SimpleDate settings;
	
	/** The html. */
    public String html;  
    
    /** The monthly rows. */
   	public ArrayList<PeriodRow> monthlyRows;
    
    /** The lump sum rows. */
   	public ArrayList<PeriodRow> lumpSumRows;
   	
    /** The number format. */
    public NumberFormat numberFormat = NumberFormat.getInstance();
    
    /** The frequency. */
    public int frequency;
    
    /** The notes. */
    public String notes;
    
    /** The start month. */
    public int startMonth;
    
    /** The end month. */
    public int endMonth;
    
    /** The duration. */
    public int durationMonths;
    
	/**
     * Constructor.
     */
    public GoalRecord(	int recordId,
    					String goalName, 
    					float presentValue,
    					float existingInvestment,  
    					int startMonth, 
    					int endMonth, 
    					int durationMonth, 
						float rateOfReturn,
						float postRateOfReturn,
						float inflationRate,
						int years, 
						double appreciation,
						double futureValue,
						double initialBalance,
						double monthlyInvestment, 
						double lumpSumInvestment,
						int reserved,
						int frequency,
						SimpleDate settings,
						String formData,
						float existingRate) 
    {    	
    	this.recordId=recordId;
    	this.goalName=goalName;     	
    	this.presentValue=presentValue;  
    	this.existingInvestment=existingInvestment;
    	this.startMonth=startMonth; 
    	this.endMonth=endMonth; 
    	this.durationMonths=durationMonth;
    	
		this.rateOfReturn=rateOfReturn;
		this.postRateOfReturn=postRateOfReturn;
		this.inflationRate=inflationRate;
		this.years=years;
		this.appreciation=appreciation;		
		this.futureValue=futureValue;
		this.initialBalance=initialBalance;
		this.monthlyInvestment=monthlyInvestment;
		this.lumpSumInvestment=lumpSumInvestment;
		this.frequency=frequency;
		this.settings=settings;
		// The formData argument is kept as notes, which buildGoalSummary adds as a closing row
		// when it is non-empty.
		this.notes=formData;
		this.existingRate=existingRate;		
		
		// Both row lists start empty and are filled only by the loops below, so a years value of 0
		// or less leaves them empty and each table holds just its header and total row.
		monthlyRows = new ArrayList<PeriodRow>();
	    lumpSumRows = new ArrayList<PeriodRow>();	   
	    if (this.numberFormat instanceof DecimalFormat) 
	    {
		    ((DecimalFormat)this.numberFormat).setMaximumFractionDigits(0);
		}	    
		StringBuilder sb;		
		html = new String();		
		sb = new StringBuilder();
        // The monthly table has six columns, matching the six cells that each month row and the
        // total row fill.
        sb.append("<table border=\"0\">"); 
        sb.append("<caption>Monthly Investment</caption>");
        sb.append("<tr bgcolor=\"#FFD54F\"><th>Year</th><th>Month</th><th>Balance<br>@Begin</th><th>Investment</th><th>Interest</th><th>Balance<br>@End</th></tr>");
        //SHOW INPUTS FOR EACH PERIOD ON TABLE	        
		int yearCount = this.years;
		// Table amounts are shown with no fractional digits, so 1010.4 prints as 1,010 in an
		// English locale.
		NumberFormat rowFormat=NumberFormat.getInstance();
		if(rowFormat instanceof DecimalFormat) {
			((DecimalFormat)rowFormat).setMaximumFractionDigits(0);
		}				
	    // rateOfReturn is an annual percentage, and dividing by 1200 gives the monthly fraction,
	    // so 12 becomes 0.01.
	    float monthlyRate = this.rateOfReturn / 1200.0F;
	    // The running totals and the balance start at Utils.DOUBLE_EPSILON, a value so small that
	    // it formats as 0.
	    double iv = Utils.DOUBLE_EPSILON;
	    double totalInvestment = iv;
	    double totalInterest = totalInvestment;
	    double balance = totalInterest;
        int m=1;
		for( int yl = 1; yl <= yearCount; yl++ )
	    {		     
	        double y1Interest = Utils.DOUBLE_EPSILON; 
	        int monthsCounter = 1; 
			while( monthsCounter <= 12 ) 
			{   				
	            // Row shading alternates between two colours, depending on whether
	            // HtmlBuilder.parityIndex returns 0 for this year and month.
	            sb.append(HtmlBuilder.parityIndex(yl, 12, monthsCounter, 2) == 0 ? "<tr align=\"right\" bgcolor=\"#FFF8E1\">"
	                    : "<tr align=\"right\" bgcolor=\"#FFECB3\">");

	            // Each deposit is added before interest is charged, so it earns that month's
	            // interest. At 12% with 1000 a month, month 1 goes from 0 to 1000 plus 10, giving
	            // 1010, and month 2 goes from 1010 plus 1000 plus 20.10, giving 2030.10.
	            iv = this.monthlyInvestment;
	            double y1Balance = balance+iv;                
	            double interest = monthlyRate*y1Balance;
	            double newBalance = y1Balance+interest;          
	            String fvh0 = rowFormat.format(balance);              
	            String fvh1 = rowFormat.format(iv);              
	            String fvh2 = rowFormat.format(interest);              
	            String fvh3 = rowFormat.format(newBalance);   
	            StringBuilder b = HtmlBuilder.builderOf("<th>", yl, "</th><th>", monthsCounter, "</th><th>");
	            HtmlBuilder.appendAll(b, fvh0, "</th><th>", fvh1, "</th><th>");
                sb.append(HtmlBuilder.appendAllToString(b, fvh2, "</th><th>", fvh3, "</th></tr>"));               
	            totalInvestment+=iv; y1Interest+=interest; monthsCounter++; totalInterest+=interest; balance = newBalance;
	        }	        
	        // Each year's PeriodRow records that year's deposit amount, the interest earned in
	        // that year and the balance at year end.
	        monthlyRows.add(new PeriodRow(m,yl,monthsCounter,iv,y1Interest,balance));
	        m++;
	    }
		// The totals cover every month of every year. The colspan of 3 spans the Year, Month and
		// Balance@Begin columns, and the row's last cell is left empty.
		String totalInvestmentText = rowFormat.format(totalInvestment);
		String totalInterestText = rowFormat.format(totalInterest);
	    sb.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFD54F\">",
	            "<th colspan=\"3\"><div align=\"center\">Total</div></th><th>", totalInvestmentText, "</th><th>")
	            .append(totalInterestText).append("</th><th></th></tr>").toString());
	    sb.append("</table>");    
	    //LUMPSUM INVESTMENT******************************
    	sb.append("<table border=\"0\">"); 
        sb.append("<caption>Lumpsum Investment</caption>");
    	sb.append("<tr bgcolor=\"#FFD54F\"><th>Year</th><th>Balance<br>@Begin</th><th>Investment</th><th>Interest</th><th>Balance<br>@End</th></tr>"); // TEMPLATE LUMPSUM HEADER
		yearCount = this.years;
		// The lump sum section reuses monthlyRate and rowFormat and compounds the single amount
		// monthly, with one table row per year.
		double lumpSum = this.lumpSumInvestment;
		double lumpSumInterest = Utils.DOUBLE_EPSILON; // total interest
    	int i=1;
	    double y1Balance = lumpSum;
	    // beginBalance starts at the near-zero epsilon, so year 1 shows a beginning balance of 0,
	    // and each later year shows the previous year's closing balance.
	    double beginBalance = lumpSumInterest;
	    double invested = y1Balance;
		for( int yl = 1; yl <= yearCount; yl++ )
		{    		
			String str;
			if (yl % 2 == 0) {
				str = "<tr align=\"right\" bgcolor=\"#FFF8E1\">";
			} else {
				str = "<tr align=\"right\" bgcolor=\"#FFECB3\">";
			}
	        sb.append(str); 
	        sb.append("<th>" + yl + "</th><th>" + rowFormat.format(beginBalance) + "</th>");
	        double y1Interest = Utils.DOUBLE_EPSILON; 	            
	        for( int j = 1; j <= 12; j++ ) 
	        { 	
	        	// There are twelve compounding steps per year. For example, 10000 at 12% earns
	        	// about 1268.25 in year 1 and closes near 11268.25, printed as 1,268 and 11,268.
	        	double cv = monthlyRate * y1Balance; y1Interest += cv; lumpSumInterest += cv; y1Balance = cv + y1Balance; beginBalance = y1Balance;
	        } 	            
	        sb.append("<th>" +rowFormat.format(invested)+"</th><th>"+rowFormat.format(y1Interest)+"</th><th>"+rowFormat.format(y1Balance)+"</th></tr>");
	        lumpSumRows.add(new PeriodRow(i,yl,1,invested,y1Interest,y1Balance)); i++;
	        // the lump sum is only invested in the first year
	        if (invested != Utils.DOUBLE_EPSILON) {
	        	invested = 0.0;
	        }
    	}
		// The total row shows the lump sum and the interest summed over every year, and its
		// colspan of 2 spans Year and Balance@Begin.
		String lumpSumText = rowFormat.format(lumpSum);   
	    String lumpSumInterestText = rowFormat.format(lumpSumInterest);
		sb.append(HtmlBuilder.appendAll(new StringBuilder(), "<tr align=\"right\" bgcolor=\"#FFD54F\">",
		        "<th colspan=\"2\"><div align=\"center\">Total</div></th><th>", lumpSumText, "</th><th>")
		        .append(lumpSumInterestText).append("</th><th></th></tr>").toString());
		sb.append("</table>");    
        // html holds the monthly table and then the lump sum table, each closed on its own.
        this.html = sb.toString();    	   
    }
    
	/**
	 * Builds the goal summary.
	 *
	 * @return the string
	 */
	public String buildGoalSummary()
	{
		StringBuilder sb = new StringBuilder();
		// The summary allows up to two fractional digits, so a rate of 7.25 prints as 7.25 and
		// 12.0 prints as 12.
		NumberFormat summaryFormat = NumberFormat.getInstance();
	    if(summaryFormat instanceof DecimalFormat) {((DecimalFormat)summaryFormat).setMaximumFractionDigits(2);}	    
		sb.append("<table border=\"0\">");  		
		sb.append("<caption>");sb.append("Goal");sb.append(" - ");
    	// An empty goal name leaves the caption as just Goal and the dash separator.
    	if( goalName.length() > 0) {sb.append(goalName);} sb.append("</caption>");		    		    		  		
    	//PRESENT VALUE    	
    	String pv = summaryFormat.format(this.presentValue);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFF8E1\"><th><div align=\"left\">"+"Present Value"+"</div></th><th>"+pv+"</th></tr>");
	    //YEARS    	    
	    sb.append("<tr align=\"right\" bgcolor=\"#FFECB3\"><th><div align=\"left\">"+"No. Of Years remain" + "</div></th><th>"+this.years+" Years</th></tr>");
    	    
	    //RATE OF RETURN
	    String ror = summaryFormat.format(this.rateOfReturn);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFF8E1\"><th><div align=\"left\">"+"Rate of Return"+"</div></th><th>"+ror+"%</th></tr>");
	    
	    //INFLATION
	    ror = summaryFormat.format(this.inflationRate);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFECB3\"><th><div align=\"left\">"+"Inflation"+"</th><th>"+ror+"%</th></tr>");
	    
	    //EXISTING INVESTMENT VALUE
	    ror = summaryFormat.format(this.existingInvestment);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFF8E1\"><th><div align=\"left\">"+"Existing Investment"+"</div></th><th>"+ror+"</th></tr>");
	    
	    //RATE OF RETURN OF EXISTING INVESTMENT
	    ror = summaryFormat.format(this.existingRate);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFECB3\"><th><div align=\"left\">"+"Rate of Return on Existing Investment"+"</div></th><th>"+ror+"%</th></tr>");

    	// An empty row separates the inputs above from the computed results below.
    	sb.append("<tr></tr>");    	    
	    	
    	    //FUTURE VALUE
	    String fv = summaryFormat.format(this.futureValue);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFD54F\"><th><div align=\"left\">"+"Future Value"+"</div></th><th>"+fv+"</th></tr>");
	    
    	    
	    //APPRECIATION
	    ror = summaryFormat.format(this.appreciation);
	    sb.append("<tr align=\"right\" bgcolor=\"#FFECB3\"><th><div align=\"left\">"+"Appreciation of Existing Investment"+"</div></th><th>"+ror+"</th></tr>");
	    	    
	    //REQUIRED MONTHLY INVESTMENT  
	    ror = summaryFormat.format(this.monthlyInvestment); 
	    sb.append("<tr align=\"right\" bgcolor=\"#FFD54F\"><th><div align=\"left\">"+"Monthly Investment required"+"</div></th><th>"+ror+"</th></tr>");
	    	        
	    //REQUIRED LUMPSUM INVESTMENT       
	    ror = summaryFormat.format(this.lumpSumInvestment);       
	    sb.append("<tr align=\"right\" bgcolor=\"#FFECB3\"><th><div align=\"left\">"+"OR<br>"+"Lump sum Investment required"+"</div></th><th>"+ror+"</th></tr>");
	    // The notes row appears only when notes is non-null and non-empty, and it spans both
	    // columns.
	    if(this.notes!=null && this.notes.length() > 0) { sb.append("<tr align=\"left\" bgcolor=\"#FFD54F\"><th colspan=\"2\">"); sb.append(this.notes); sb.append("</th></tr>"); }
	    sb.append("</table>");    		    	
    	String s = sb.toString();    	    	
    	return sb.toString();
	}	
}
